/*
 * Runs PoolTask objects on a cached thread pool and records each submitted task with its Future in
 * a concurrent map, so a task already in the map is not submitted again. addTask checks the map,
 * stamps the pool's shared owner object onto the task, submits it, and only then stores the
 * Future. A rejected submission is logged and leaves no map entry.
 */
package app.maps;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 任务线程池管理
 * 
 */
public abstract class TaskPool {

    /**
     * addTask drops every task once it is shut down.
     */
    public ThreadPoolExecutor executor = (ThreadPoolExecutor) java.util.concurrent.Executors.newCachedThreadPool();
    public final ConcurrentHashMap<PoolTask, Future<?>> tasks =  new ConcurrentHashMap();
    public final Object owner = new Object() {
    };

    public final synchronized void addTask(PoolTask task) {

        boolean contain = false;
        synchronized (this) {
            try {
                contain = tasks.containsKey(task);
            } catch (Throwable e) {
                FusLogger.log("TPool", "contain", e);
                e.printStackTrace();
            }
        }
        if (contain) {
            return;
        }
        if (executor == null || executor.isShutdown()) {
            return;
        }

        // Set before submit, so the task already carries this pool's owner when a worker thread
        // starts running it.
        task.owner = this.owner;

        Future<?> future = null;
        try {
            future = executor.submit(task);
        } catch (RejectedExecutionException e) {
            FusLogger.log("TPool", "addTask", e);
            return;
        }

        if (future == null) {
            return;
        }

        synchronized (this) {
            try {
                tasks.put(task, future);
            } catch (Throwable e) {
                FusLogger.log("TPool", "addQueue", e);
                e.printStackTrace();
            }
        }
    }
}
