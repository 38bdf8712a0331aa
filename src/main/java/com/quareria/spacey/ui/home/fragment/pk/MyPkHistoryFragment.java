/*
 * Shows the PK history layout with a close button that pops the hosting activity's fragment back
 * stack, and obtains its fragment-scoped ViewModel once the view exists.
 */
package com.quareria.spacey.ui.home.fragment.pk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quareria.spacey.R;

public class MyPkHistoryFragment extends Fragment {

    private MyPkHistoryViewModel mViewModel;

    public static MyPkHistoryFragment newInstance() {
        return new MyPkHistoryFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching; the fragment container attaches the view.
        return inflater.inflate(R.layout.fragment_my_pk_history, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must contain close_window_btn as an ImageButton, or the cast or the call
        // below fails.
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.close_window_btn);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理点击事件的代码
                getActivity().getSupportFragmentManager().popBackStack();

            }
        });

        mViewModel = new ViewModelProvider(this).get(MyPkHistoryViewModel.class);
    }
}
