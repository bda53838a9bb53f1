// Stands in for com.google.android.gms.tasks.OnCompleteListener, the callback of a Play services
// Task (see Task.java).
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnCompleteListener<TResult> {
    void onComplete(@NonNull Task<TResult> task);
}
