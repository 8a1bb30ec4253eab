/*
 * Caches serialized workflow structures in a distributed cache under "WF:" keys, kept as Base64
 * strings with a 600-second lifetime, and caps the cache by entry count and total size with
 * least-recently-used eviction. Two tracker entries sit beside the data: a comma-separated id list
 * ordered oldest to newest, and a running size counter. put and remove change the data and both
 * trackers together while holding one distributed lock, and get reads without the lock.
 * evictIfNeeded rebuilds the id list and counter from the entries that still exist, so a drifted
 * counter is corrected on the next new entry.
 */
package kd.opmc.pbs.common.utils;

import java.util.ArrayList;
import java.util.List;

import kd.bos.cache.CacheFactory;
import kd.bos.cache.DistributeSessionlessCache;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dlock.DLock;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

/**
 * 审流结构缓存服务
 *
 * 容量限制: 最多 1000 条，最大 512MB
 * LRU 淘汰: 维护有序 key 列表，淘汰时从头部（最久未使用）移除
 *
 * LRU 维护使用 DLock 保证 RMW 原子性。
 *
 */
public class WorkflowCacheService {

	private static final Log LOG = LogFactory.getLog(WorkflowCacheService.class);

	private static final String CACHE_REGION = "pbs_workflow_cache";
	private static final String KEY_PREFIX = "WF:";
	/**
	 * Entries expire after 600 seconds but the trackers live 1800 seconds, so the id list can name
	 * entries that have already expired until evictIfNeeded prunes them.
	 */
	private static final int DEFAULT_TTL_SECONDS = 600;

	private static final int MAX_CACHE_ENTRIES = 1000;
	/**
	 * Sizes are counted as Base64 string lengths in characters, so this cap limits encoded length
	 * rather than memory use.
	 */
	private static final long MAX_TOTAL_CACHE_BYTES = 512L * 1024 * 1024;
	private static final String TRACKER_KEYS_KEY = "_WF_TRACKER_KEYS_";
	private static final String TRACKER_SIZE_KEY = "_WF_TRACKER_SIZE_";
	private static final int TRACKER_TTL_SECONDS = 1800;
	/**
	 * put and remove both use this lock name, so their tracker read-modify-write steps never
	 * interleave with each other.
	 */
	private static final String TRACKER_LOCK_NAME = "opmc/pbs/workflow_cache_tracker";

	private static DistributeSessionlessCache getCache() {
		return CacheFactory.getCommonCacheFactory().getDistributeSessionlessCache(
				OpmcCacheUtils.getPBSCacheKey(CACHE_REGION));
	}

	private static String buildKey(Long workflowId) {
		return KEY_PREFIX + workflowId;
	}

	public static CommonWorkflowCacheBo get(Long workflowId) {
		if (workflowId == null) {
			return null;
		}
		try {
			DistributeSessionlessCache cache = getCache();
			String key = buildKey(workflowId);
			// Returns null for a null id, a missing or empty value, or any failure, including a
			// deserialization error.
			String base64 = (String) cache.get(key);
			if (base64 == null || base64.isEmpty()) {
				return null;
			}
			CommonWorkflowCacheBo result = (CommonWorkflowCacheBo) SerializationUtils.deSerializeFromBase64(base64);
			// LRU 提升（get 不需要锁，允许偏差）
			promoteKey(cache, workflowId);
			return result;
		} catch (Exception e) {
			LOG.error("WorkflowCacheService.get error, workflowId=" + workflowId, e);
			return null;
		}
	}

	/**
	 * 写入缓存，使用 DLock 保证 LRU + tracker 的 RMW 原子性。
	 */
	public static void put(Long workflowId, CommonWorkflowCacheBo cacheBo) {
		if (workflowId == null || cacheBo == null) {
			return;
		}
		try {
			String key = buildKey(workflowId);
			String base64 = SerializationUtils.serializeToBase64(cacheBo);
			// This encoded length is the unit that every size delta and the eviction check use.
			int sizeBytes = base64.length();
			DistributeSessionlessCache cache = getCache();

			try (DLock lock = DLock.create(TRACKER_LOCK_NAME)) {
				lock.lock();

				String existingBase64 = (String) cache.get(key);
				// Reading the current value inside the lock decides between adding a new entry
				// (evict, then append the id) and overwriting an existing one (adjust by the size
				// difference).
				boolean isNewEntry = (existingBase64 == null);

				if (isNewEntry) {
					// Eviction runs before the write so the new entry can never be chosen as a
					// victim.
					evictIfNeeded(cache, sizeBytes);
					cache.put(key, base64, DEFAULT_TTL_SECONDS);
					appendKey(cache, workflowId);
					addTrackerSize(cache, sizeBytes);
				} else {
					cache.put(key, base64, DEFAULT_TTL_SECONDS);
					// For example, replacing a 3000-character entry with a 5000-character one adds
					// 2000; replacing it with a 1000-character one subtracts 2000.
					addTrackerSize(cache, sizeBytes - existingBase64.length());
					promoteKey(cache, workflowId);
				}
			}
		} catch (Exception e) {
			LOG.error("WorkflowCacheService.put error, workflowId=" + workflowId, e);
		}
	}

	/**
	 * 删除缓存，使用 DLock 保证 LRU + tracker 的 RMW 原子性。
	 */
	public static void remove(Long workflowId) {
		if (workflowId == null) {
			return;
		}
		try {
			String key = buildKey(workflowId);
			DistributeSessionlessCache cache = getCache();

			try (DLock lock = DLock.create(TRACKER_LOCK_NAME)) {
				lock.lock();

				String existing = (String) cache.get(key);
				// If the entry has already expired, nothing changes here; its id stays in the list
				// until evictIfNeeded prunes it.
				if (existing != null) {
					removeKey(cache, workflowId);
					addTrackerSize(cache, -existing.length());
					cache.remove(key);
				}
			}
		} catch (Exception e) {
			LOG.error("WorkflowCacheService.remove error, workflowId=" + workflowId, e);
		}
	}

	private static List<Long> getKeyOrder(DistributeSessionlessCache cache) {
		try {
			// Parsing is lenient: tokens that are not numbers are dropped, and a read failure
			// yields an empty list.
			String val = (String) cache.get(TRACKER_KEYS_KEY);
			if (val == null || val.isEmpty()) {
				return new ArrayList<>();
			}
			String[] parts = val.split(",");
			List<Long> keys = new ArrayList<>(parts.length);
			for (String s : parts) {
				try {
					keys.add(Long.parseLong(s));
				} catch (NumberFormatException ignored) {
				}
			}
			return keys;
		} catch (Exception e) {
			return new ArrayList<>();
		}
	}

	private static void saveKeyOrder(DistributeSessionlessCache cache, List<Long> keys) {
		try {
			// An empty list deletes the tracker entry instead of storing an empty string; every
			// save also renews the tracker TTL.
			if (keys.isEmpty()) {
				cache.remove(TRACKER_KEYS_KEY);
				return;
			}
			StringBuilder sb = new StringBuilder(keys.size() * 16);
			for (int i = 0; i < keys.size(); i++) {
				if (i > 0) {
					sb.append(',');
				}
				sb.append(keys.get(i));
			}
			cache.put(TRACKER_KEYS_KEY, sb.toString(), TRACKER_TTL_SECONDS);
		} catch (Exception e) {
			LOG.error("WorkflowCacheService saveKeyOrder error", e);
		}
	}

	private static void promoteKey(DistributeSessionlessCache cache, Long workflowId) {
		try {
			List<Long> keys = getKeyOrder(cache);
			// Only ids already in the list are moved to the tail; an unknown id is not added here.
			if (keys.remove(workflowId)) {
				keys.add(workflowId);
				saveKeyOrder(cache, keys);
			}
		} catch (Exception e) {
			// LRU 维护失败不影响业务
		}
	}

	private static void appendKey(DistributeSessionlessCache cache, Long workflowId) {
		List<Long> keys = getKeyOrder(cache);
		// 去重，防止同一 key 被重复追加
		keys.remove(workflowId);
		keys.add(workflowId);
		saveKeyOrder(cache, keys);
	}

	private static void removeKey(DistributeSessionlessCache cache, Long workflowId) {
		List<Long> keys = getKeyOrder(cache);
		if (keys.remove(workflowId)) {
			saveKeyOrder(cache, keys);
		}
	}

	/**
	 * 容量检查 + LRU 淘汰 + 计数器自校正。
	 *
	 * 流程：
	 * 1. 从有序 key 列表加载，逐个验证 key 是否存活，剔除已过期的"幽灵" key 并累加存活条目的真实大小
	 * 2. 如果校正后超限，从 key 列表头部逐个淘汰（最老的条目优先）
	 * 3. 写回清理后的 key 列表和校正后的 tracker 计数器
	 *
	 * 调用前必须已持有 DLock。
	 */
	private static void evictIfNeeded(DistributeSessionlessCache cache, int newSizeBytes) {
		List<Long> keys = getKeyOrder(cache);
		// With no tracked ids the method returns before correcting anything, so the size counter
		// keeps whatever value it had.
		if (keys.isEmpty()) {
			return;
		}

		// 精确校正——逐 key 探测存活性，同时累加真实总大小
		List<Long> liveKeys = new ArrayList<>(keys.size());
		long actualSize = 0;
		int expiredCount = 0;
		// Each tracked id costs one cache read, so this scan makes up to 1000 reads for a single
		// new put.
		for (Long id : keys) {
			String entryBase64 = (String) cache.get(buildKey(id));
			if (entryBase64 != null) {
				liveKeys.add(id);
				actualSize += entryBase64.length();
			} else {
				expiredCount++;
			}
		}

		if (expiredCount > 0) {
			LOG.info("WorkflowCacheService cleaned {} expired phantom entries, size corrected: {} -> {}",
					expiredCount,
					getTrackerLongValue(cache, TRACKER_SIZE_KEY),
					actualSize);
		}

		boolean modified = (expiredCount > 0);
		int currentCount = liveKeys.size();
		long currentSize = actualSize;

		// LRU 淘汰：从最老的开始移除
		while (!liveKeys.isEmpty() && (currentCount >= MAX_CACHE_ENTRIES
				|| currentSize + newSizeBytes > MAX_TOTAL_CACHE_BYTES)) {
			Long evictId = liveKeys.remove(0);
			String evictKey = buildKey(evictId);
			String evictBase64 = (String) cache.get(evictKey);
			// The entry may expire between the scan and this read; the count still drops, but no
			// size is subtracted.
			if (evictBase64 != null) {
				cache.remove(evictKey);
				currentSize -= evictBase64.length();
				LOG.info("WorkflowCacheService LRU evicted: workflowId={}, freed={}KB",
						evictId, evictBase64.length() / 1024);
			}
			currentCount--;
			modified = true;
		}

		if (modified) {
			saveKeyOrder(cache, liveKeys);
			// The corrected list and size replace the trackers only when something was pruned or
			// evicted.
			setTrackerValue(cache, TRACKER_SIZE_KEY, String.valueOf(Math.max(0, currentSize)));
		}
	}

	private static long getTrackerLongValue(DistributeSessionlessCache cache, String trackerKey) {
		try {
			String val = (String) cache.get(trackerKey);
			// A missing, empty or unparsable counter reads as 0.
			return val != null && !val.isEmpty() ? Long.parseLong(val) : 0;
		} catch (Exception e) {
			return 0;
		}
	}

	private static void addTrackerSize(DistributeSessionlessCache cache, long delta) {
		long current = getTrackerLongValue(cache, TRACKER_SIZE_KEY);
		// The counter is clamped at zero: a current value of 100 with a delta of -300 stores 0.
		setTrackerValue(cache, TRACKER_SIZE_KEY, String.valueOf(Math.max(0, current + delta)));
	}

	private static void setTrackerValue(DistributeSessionlessCache cache, String trackerKey, String value) {
		try {
			cache.put(trackerKey, value, TRACKER_TTL_SECONDS);
		} catch (Exception e) {
			LOG.error("WorkflowCacheService tracker update error, key=" + trackerKey, e);
		}
	}
}
