/*
 * Updates the carousel's My List button from a subscription-status emission. Status 1 marks the
 * item as in the list, and any other status marks it as not in it. The outer adapter's isInMyList
 * flag and the button's text and icon are set together, so the button always matches the flag.
 */
package app.ads;

import com.galvotix.R;

import app.binding.MyListButtonBinding;
import status.SubscriptionStatus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class MyListStateObserver implements Observer<Object> {

    public final CarouselAdapter.DownloadAdapter adapter;

    public MyListStateObserver(CarouselAdapter.DownloadAdapter callback
    ) {
        this.adapter = callback;

    }

    @Override
    public void onNext(@NotNull Object subscriptionStatus) {



        // Only the exact value 1 counts as added; 0, negative or any other code takes the else
        // branch. The emission must be a SubscriptionStatus or the cast throws.
        if (((SubscriptionStatus) subscriptionStatus).getStatus() == 1) {

            adapter.outer.isInMyList = true;

            // 버튼의 텍스트와 이미지를 설정합니다.
            MyListButtonBinding binding = adapter.binding;
            binding.myListText.setText(adapter.outer.context.getText(R.string.added_mylist));

            binding.myListIcon.setImageResource(R.drawable.ic_in_favorite);

        } else {
            adapter.outer.isInMyList = false;

            MyListButtonBinding binding = adapter.binding;
            binding.myListIcon.setImageResource(R.drawable.add_from_queue);
            binding.myListText.setText(adapter.outer.context.getText(R.string.add_to_my_list_player));

        }


    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    /**
     * Errors leave the flag and the button as they were.
     */
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
