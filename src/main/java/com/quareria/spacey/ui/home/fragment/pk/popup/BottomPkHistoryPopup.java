/*
 * Shows a full-screen popup listing the current user's PK history. The constructor asks the
 * PkViewModel to fetch history for the logged-in user id, then observes the ViewModel's history
 * LiveData. Each result that carries data hands its list to the adapter and toggles an empty-list
 * label. The observer is removed when the PopupWindow is dismissed, so a later fetch made
 * elsewhere no longer touches this popup's views. The close button is the only control that closes
 * it through dismiss().
 */
package com.quareria.spacey.ui.home.fragment.pk.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.adapter.PkHistoryListAdapter;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.PkHistoryModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.home.fragment.pk.PkHistoryListView;
import com.quareria.spacey.ui.home.fragment.pk.PkViewModel;

public class BottomPkHistoryPopup implements PkHistoryListView.OnItemClickListener {
    private PopupWindow popupWindow;
    /**
     * The host Activity's window, read by setAlpha on every show and dismiss; it stays null when
     * the context is not an Activity.
     */
    private Window window;
    private View inflatedView;
    /**
     * Empty-list label: it is visible only when the latest result's history list has no records.
     */
    private TextView textView41;
    /**
     * Starts with no rows, and is filled from the first result that carries data.
     */
    private RcvMultiAdapter mAdapter;


    public interface PopSubmitClickListener {
        void onSubmitClick();
    }


    public BottomPkHistoryPopup(final Context context, PkViewModel pkViewModel) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.fragment_my_pk_history, null);
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);

        textView41 = inflatedView.findViewById(R.id.textView41);

        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        ImageButton close_window_btn = inflatedView.findViewById(R.id.close_window_btn);
        close_window_btn.setOnClickListener((view) -> {

            dismiss();

        });

        RecyclerView mRecyclerView = inflatedView.findViewById(R.id.recyclerPkHistoryListView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Tells the RecyclerView that changes to its items do not change its own size.
        mRecyclerView.setHasFixedSize(true);


        mAdapter = new PkHistoryListAdapter(context, null,this);
        mAdapter.enableItemShowingAnim(true);

        mRecyclerView.setAdapter(mAdapter);


        // The fetch starts before the observer is attached. Its result is read back through
        // getResPkHistoryResult below.
        pkViewModel.pk_myhistory(UserManager.get().getUser().id);

        // The cast requires the context to be a LifecycleOwner. The observer follows that owner's
        // lifecycle and is removed when the popup is dismissed. LiveData also
        // replays its latest value on observe, so a result from an earlier fetch can arrive first.
        final Observer<Result<PkHistoryModel>> historyObserver = new Observer<Result<PkHistoryModel>>() {
            @Override
            public void onChanged(Result<PkHistoryModel> resResult) {

                // A null result is ignored. A result whose data is null also changes nothing, so
                // the rows already on screen stay.
                if (resResult == null) {
                    return;
                }

                if (resResult != null && resResult.getData() != null) {

                    // userPKHistory must not be null here. For example, zero records shows the
                    // label over an empty list, and one or more records hides it.
                    if (!resResult.getData().userPKHistory.isEmpty()) {
                        textView41.setVisibility(View.GONE);
                    } else {
                        textView41.setVisibility(View.VISIBLE);
                    }

                    // Item animation is switched on again before the new list is handed to the
                    // adapter.
                    mAdapter.enableItemShowingAnim(true);
                    mAdapter.refreshDatas(resResult.getData().userPKHistory);

                    // Setting the adapter again makes the RecyclerView drop its current views and
                    // bind every row afresh.
                    mRecyclerView.setAdapter(mAdapter);
                }

            }
        };
        pkViewModel.getResPkHistoryResult().observe((LifecycleOwner) context, historyObserver);
        // The removal hangs on the PopupWindow's own dismiss listener, so it runs however the
        // window closes, not only through dismiss().
        popupWindow.setOnDismissListener(() -> pkViewModel.getResPkHistoryResult().removeObserver(historyObserver));
    }


    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    /**
     * Does nothing once dismiss has cleared popupWindow, so a closed instance cannot be reopened
     * and a new one must be built.
     */
    public void show() {
        if (popupWindow == null)
            return;
        setAlpha(1.0f);
        popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The isShowing guard makes a repeat call, or a call before show, do nothing.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
            popupWindow = null;
        }
    }

    @Override
    public void onItemClick(String url) {


    }
}
