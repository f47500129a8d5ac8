// Stand-in for Play Core's com.google.android.play.core.tasks.Tasks (see Task.java for why). Only
// the members the app calls are here.
package com.google.android.play.core.tasks;

import java.util.concurrent.ExecutionException;

public final class Tasks {
    private Tasks() {
    }

    /** The task's result, or its failure as an ExecutionException; the stand-in's tasks are already complete. */
    public static <ResultT> ResultT await(Task<ResultT> task) throws ExecutionException {
        try {
            return task.getResult();
        } catch (RuntimeException e) {
            throw new ExecutionException(e.getCause());
        }
    }
}
