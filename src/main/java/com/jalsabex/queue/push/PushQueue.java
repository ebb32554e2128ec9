package com.jalsabex.queue.push;

import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * In-process queues of records, one for each instance and group; the workers of
 * {@link com.jalsabex.queue.thread.AbstractQueue AbstractQueue} take from them.
 */
public final class PushQueue {

	/**
	 * List keys compare by their elements, so the same instance and group always find the same
	 * queue; List.of rejects a null id. Queues are never removed.
	 */
	private static final Map<List<String>, BlockingQueue<Object>> QUEUES = new ConcurrentHashMap<>();

	private PushQueue() {
	}

	/**
	 * Hands the content to the queue of the instance and group, wakes a waiting worker and returns
	 * at once.
	 */
	public static void pushNotify(String instanceId, String groupId, Object content) {
		// LinkedBlockingQueue holds up to Integer.MAX_VALUE records, so add does not block; null
		// content throws NullPointerException.
		queue(instanceId, groupId).add(content);
	}

	/**
	 * Takes the oldest content of the queue of the instance and group, waiting for one if it is
	 * empty.
	 */
	public static Object take(String instanceId, String groupId) throws InterruptedException {
		return queue(instanceId, groupId).take();
	}

	private static BlockingQueue<Object> queue(String instanceId, String groupId) {
		// computeIfAbsent is atomic here, so a pusher and a worker racing on a new pair get one
		// queue.
		return QUEUES.computeIfAbsent(List.of(instanceId, groupId), key -> new LinkedBlockingQueue<>());
	}

}
