/*
 * Hands a Retrofit call's body to a LiveData that screens observe; the constructor accepts data of
 * any element type.
 */
package vb;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Posts a call's answer to data; a failed call leaves data empty. */
public class ResultCallback implements Callback<Object> {

    private final MutableLiveData<Object> data;

    @SuppressWarnings("unchecked")
    public ResultCallback(MutableLiveData<?> data) {
        // The cast is unchecked, so the body's type must match what the data's observers expect,
        // since nothing checks it here.
        this.data = (MutableLiveData<Object>) data;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        data.setValue(response.body());
    }

    @Override
    public void onFailure(Call<Object> call, Throwable error) {
    }
}
