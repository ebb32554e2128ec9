package com.jalsabex.queue.thread;

import com.jalsabex.queue.push.PushQueue;

import jakarta.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Bean whose worker threads take each record pushed with
 * {@link PushQueue#pushNotify(String, String, Object)} for its instance and group and
 * {@link #process(Object) process} it. A record whose processing fails is logged and dropped.
 *
 * @param <I> the record taken from the queue
 * @param <O> what processing it gives
 */
public abstract class AbstractQueue<I, O> {

	private static final Logger LOGGER = LoggerFactory.getLogger(AbstractQueue.class);

	protected abstract O process(I content);

	protected abstract int numberOfThread();

	protected abstract String instanceId();

	protected abstract String groupId();

	/**
	 * Runs after injection, so subclasses may answer the abstract methods from injected fields.
	 */
	@PostConstruct
	protected void startWorkers() {
		// Zero or fewer threads start no worker, and pushed records then stay queued.
		for (int i = 1; i <= numberOfThread(); i++) {
			// A new thread takes the daemon status of its creator; from a non-daemon thread such
			// as main, these workers keep the JVM running.
			new Thread(this::work, instanceId() + "-" + groupId() + "-" + i).start();
		}
	}

	@SuppressWarnings("unchecked")
	private void work() {
		try {
			while (true) {
				I content = (I) PushQueue.take(instanceId(), groupId());
				try {
					// The result of process is not used.
					process(content);
				} catch (RuntimeException e) {
					LOGGER.error("Dropped a record of {}/{}", instanceId(), groupId(), e);
				}
			}
		} catch (InterruptedException e) {
			// An interrupt ends the worker and restores the flag.
			Thread.currentThread().interrupt();
		}
	}

}
