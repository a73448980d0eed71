package support;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import io.reactivex.functions.Consumer;

/** A view model's failed request: logged under the view model's name; its LiveData keeps its value. */
public final class ViewModelErrorConsumer implements Consumer<Throwable> {
    public final ViewModel viewModel;

    public ViewModelErrorConsumer(ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        Log.e(viewModel.getClass().getSimpleName(), "request failed", error);
    }
}
