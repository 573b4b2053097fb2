/*
 * Lazily builds one shared ThreadPoolExecutor with 10 core threads, at most 40 threads, a
 * 10-second keep-alive for the extra threads and a queue that holds 128 tasks.
 */
package com.daltarix.hywuliu.loop;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MyThreadPool extends ThreadPoolExecutor {
    private static MyThreadPool pool;

    private MyThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }

    public static MyThreadPool getInstance(){
        if (pool == null) {
            synchronized (MyThreadPool.class){
                if (pool == null) {
                    // Threads beyond 10 start only once 128 tasks are waiting; with 40 threads
                    // busy and the queue full, new tasks are rejected.
                    pool = new MyThreadPool(10,40,10, TimeUnit.SECONDS,new LinkedBlockingDeque<Runnable>(128));
                }
            }
        }
        return pool;
    }
}
