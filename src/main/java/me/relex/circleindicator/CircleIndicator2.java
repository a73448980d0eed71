package me.relex.circleindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * The slider's dot indicator under its shrunk members (the library keeps them private): m is the
 * recycler it follows, n its snap helper, l the last selected position, o the scroll listener
 * that moves the selection, and a(count, position) draws one dot per item.
 */
public class CircleIndicator2 extends LinearLayout {

    public RecyclerView m;
    public SnapHelper n;
    public int l = -1;

    public final RecyclerView.OnScrollListener o = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            View snap = n == null || m.getLayoutManager() == null ? null : n.findSnapView(m.getLayoutManager());
            int position = snap == null ? -1 : m.getLayoutManager().getPosition(snap);
            if (position != -1 && position != l) {
                select(position);
            }
        }
    };

    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (m != null && m.getAdapter() != null) {
                a(m.getAdapter().getItemCount(), l < 0 ? 0 : l);
            }
        }
    };

    public CircleIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView.AdapterDataObserver getAdapterDataObserver() {
        return adapterDataObserver;
    }

    /** One dot per item, the one at position selected. */
    public void a(int count, int position) {
        removeAllViews();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        select(position);
    }

    private void select(int position) {
        l = position;
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i == position ? Color.WHITE : Color.GRAY);
        }
    }
}
