// Stand-in for Play Core's listener type (see Task.java for why Play Core is replaced).
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
