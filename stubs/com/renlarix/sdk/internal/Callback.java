// Stand-in for the RenlaRix SDK's internal callback, which no registry serves: a value handed back from the SDK's work.
package com.renlarix.sdk.internal;

public interface Callback<T> {

    void call(T value);
}
