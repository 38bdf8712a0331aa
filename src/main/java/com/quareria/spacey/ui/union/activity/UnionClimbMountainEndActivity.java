/*
 * Shows the record of one finished climb. The header comes from the intent's name and height
 * extras and the signed-in user's name. The stats come from a workout-detail request that
 * ClimbRepository.userworkout_detail posts into detailResult. The observer is registered before
 * the request is made, and it fills the stat views only from a result that carries data and no
 * error.
 */
package com.quareria.spacey.ui.union.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.ClimbRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.User;
import com.quareria.spacey.data.model.temp.ClimbEndDataModel;
import com.quareria.spacey.databinding.ActivityUnionClimbMountainEndBinding;
import com.quareria.spacey.utils.Util;

import java.util.Locale;

/**
 * The record of one mountain climb (extras workoutId, and the mountain's name and height when known):
 * whether the summit was reached, ascent, calories, distance, steps, minutes and step rate.
 */
public class UnionClimbMountainEndActivity extends AppCompatActivity {
    private ActivityUnionClimbMountainEndBinding binding;
    /**
     * Filled by userworkout_detail and observed with this activity as lifecycle owner, so values
     * reach the views only while the activity is at least started.
     */
    private final MutableLiveData<Result<ClimbEndDataModel>> detailResult = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUnionClimbMountainEndBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        // A missing height extra yields 0, which leaves the height label empty below.
        double height = intent.getDoubleExtra("height", 0);
        binding.climbLayoutCountdown.setVisibility(View.GONE);
        binding.textViewMName.setText(name == null || name.isEmpty() ? "登山" : name);
        // The height is rounded up to whole metres, so 1532.2 shows as "1533m". Zero or a negative
        // value shows nothing.
        binding.textViewManName.setText(0 < height ? String.format(Locale.US, "%.0fm", Math.ceil(height)) : "");
        User.Data user = UserManager.get().getUser();
        binding.textViewName.setText(user == null ? "" : user.name);
        binding.layoutClimbExit.setOnClickListener(v -> finish());
        detailResult.observe(this, result -> {
            // Null, error and no-data results leave the views as inflated. Only a non-null result
            // with an error shows a message.
            if (result == null || result.getError() != null || result.getData() == null) {
                if (result != null && result.getError() != null) {
                    Util.showError(result.getError().getMessage(), this);
                }
                return;
            }
            ClimbEndDataModel w = result.getData();
            binding.lldengdingtitle.setVisibility(w.isFinishedMountain ? View.VISIBLE : View.GONE);
            binding.textViewTime.setText(Util.UtcToLocalTime(w.startTime));
            // The distance is divided by 1000 and shown to one decimal, so 12345 shows as "12.3".
            // The same value also fills textViewC21.
            binding.textViewGongli.setText(String.format(Locale.US, "%.1f", w.distance / 1000.0));
            // The int casts drop any fraction, so an ascent of 12.9 shows as 12.
            binding.textViewC11.setText(String.valueOf((int) w.totalAscent));
            binding.textViewC12.setText(String.valueOf((int) w.calorie));
            binding.textViewC21.setText(String.format(Locale.US, "%.1f", w.distance / 1000.0));
            binding.textViewC22.setText(String.valueOf(w.stepsNum));
            binding.textViewC31.setText(String.valueOf(w.time / 60));
            binding.textViewC32.setText(String.format(Locale.US, "%.1f", w.stepsSpeed));
        });
        // If the workoutId extra is absent, null is passed as the id.
        new ClimbRepository().userworkout_detail(intent.getStringExtra("workoutId"), detailResult);
    }
}
