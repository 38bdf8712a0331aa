/*
 * Fragment that shows one saying. Once its view exists, it observes resWellKnownSayingResult with
 * the view lifecycle owner and asks ClimbRepository.saying_today to fill it. The saying's text,
 * author and source are then written into a single text view. Error or empty results leave that
 * view as inflated.
 */
package com.quareria.spacey.ui.vip.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.ClimbRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.temp.WellKnownSayingModel;
import com.quareria.spacey.databinding.FragmentVipTwoEndBinding;

/**
 * The "更多" tab of the climb result page. It is built without arguments, so it asks for the
 * saying of the day itself and shows it with its author and source.
 */
public class VipTwoEndFragment extends Fragment {
    private FragmentVipTwoEndBinding binding;
    /**
     * This field lives as long as the fragment rather than its view. A recreated view therefore
     * receives the last saying as soon as it observes, and a fresh request is also made.
     */
    private final MutableLiveData<Result<WellKnownSayingModel>> resWellKnownSayingResult = new MutableLiveData<>();

    public VipTwoEndFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVipTwoEndBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // The transparent background lets whatever lies behind the fragment show through.
        root.setBackgroundColor(Color.TRANSPARENT);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resWellKnownSayingResult.observe(getViewLifecycleOwner(), resResult -> {
            if (resResult == null || resResult.getError() != null || resResult.getData() == null) {
                return;
            }
            WellKnownSayingModel climbsaydata = resResult.getData();
            // The format is the text, a line break, dashes, the author, and the source in title
            // marks. A null field appears as "null" by Java string concatenation.
            binding.textViewClimbWuyong.setText(climbsaydata.textCN + "\n--  " + climbsaydata.author + "《" + climbsaydata.refer + "》");
        });
        new ClimbRepository().saying_today(resWellKnownSayingResult);
    }
}
