/*
 * Shows a grid of 23 medal images, each opening a detail screen for its own index, and after a
 * delay changes medal artwork based on the user's cached total of floors ascended. onCreateView
 * inflates the view binding. onViewCreated looks up the same views by id, sets the caption,
 * schedules the artwork change and wires the taps. The delayed change reaches the images through
 * the binding, so onCreateView must have run first. The grayscale helper and the static
 * dp-to-pixel helper read neither the medal fields nor the cached data.
 */
package com.quareria.spacey.ui.home.fragment.minetab;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quareria.spacey.R;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.databinding.FragmentGradeMedalBinding;
import com.quareria.spacey.ui.home.activity.GradeMedalDetailActivity;

public class GradeMedalFragment extends Fragment {

    /**
     * Set in onCreateView and read again by the delayed task in onSelectedMedalImg, which reaches
     * the medal views through it as honourS0 to honourS22.
     */
    private FragmentGradeMedalBinding binding;
    private GradeMedalViewModel mViewModel;
    /**
     * Filled in onViewCreated by id; each number suffix is the gradeId that view sends to the
     * detail screen. They are the same views the binding exposes under camel-case names.
     */
    private ImageView honour_s0,honour_s1,honour_s2,honour_s3,honour_s4,honour_s5,honour_s6,honour_s7,honour_s8,honour_s9,honour_s10,honour_s11,honour_s12,honour_s13,honour_s14,honour_s15,honour_s16,honour_s17,honour_s18,honour_s19,honour_s20,honour_s21,honour_s22;
    private TextView textView18;

    /**
     * Builds a fragment with no arguments bundle; nothing in this class reads arguments.
     */
    public static GradeMedalFragment newInstance() {
        return new GradeMedalFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentGradeMedalBinding.inflate(inflater, container, false);
        View v= binding.getRoot();
        // Transparent so whatever lies behind the fragment's container shows through.
        v.setBackgroundColor(Color.TRANSPARENT);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Lookups run against the inflated root; if an id were missing from the layout,
        // findViewById would return null and the setOnClickListener call below would throw
        // NullPointerException.
        honour_s0= view.findViewById(R.id.honour_s0);honour_s1= view.findViewById(R.id.honour_s1);honour_s2= view.findViewById(R.id.honour_s2);
        honour_s3= view.findViewById(R.id.honour_s3);honour_s4= view.findViewById(R.id.honour_s4);honour_s5= view.findViewById(R.id.honour_s5);
        honour_s6= view.findViewById(R.id.honour_s6);honour_s7= view.findViewById(R.id.honour_s7);honour_s8= view.findViewById(R.id.honour_s8);
        honour_s9= view.findViewById(R.id.honour_s9);honour_s10= view.findViewById(R.id.honour_s10);honour_s11= view.findViewById(R.id.honour_s11);
        honour_s12= view.findViewById(R.id.honour_s12);honour_s13= view.findViewById(R.id.honour_s13);honour_s14= view.findViewById(R.id.honour_s14);
        honour_s15= view.findViewById(R.id.honour_s15);honour_s16= view.findViewById(R.id.honour_s16);honour_s17= view.findViewById(R.id.honour_s17);
        honour_s18= view.findViewById(R.id.honour_s18);honour_s19= view.findViewById(R.id.honour_s19);honour_s20= view.findViewById(R.id.honour_s20);
        honour_s21= view.findViewById(R.id.honour_s21);honour_s22= view.findViewById(R.id.honour_s22);
        textView18 = view.findViewById(R.id.textView18);
        // The caption is a hard-coded quoted line rather than a string resource, so it does not
        // change with the device locale.
        textView18.setText("\"听说，勋章的光芒也是射向宇宙的信号\"");
        // Called before the listeners are set; it only schedules work, so the artwork change lands
        // about 1.5 seconds after the view is created.
        onSelectedMedalImg();
        // Each listener opens GradeMedalDetailActivity with an int extra "gradeId" equal to the
        // view's suffix; for example, tapping honour_s7 sends 7. The other 22 blocks differ only
        // in that number.
        honour_s0.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GradeMedalDetailActivity.class);
            intent.putExtra("gradeId", 0);
            startActivity(intent);
            // overridePendingTransition applies to the transition of the startActivity call just
            // before it, so it must follow that call; the new screen slides in from the bottom.
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        });
        honour_s1.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GradeMedalDetailActivity.class);
            intent.putExtra("gradeId", 1);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        });
        honour_s2.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GradeMedalDetailActivity.class);
            intent.putExtra("gradeId", 2);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        });
        honour_s3.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GradeMedalDetailActivity.class);
            intent.putExtra("gradeId", 3);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        });
        honour_s4.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GradeMedalDetailActivity.class);
            intent.putExtra("gradeId", 4);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        });
        honour_s5.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GradeMedalDetailActivity.class);
            intent.putExtra("gradeId", 5);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        });
        honour_s6.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GradeMedalDetailActivity.class);
            intent.putExtra("gradeId", 6);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        });
        honour_s7.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GradeMedalDetailActivity.class);
            intent.putExtra("gradeId", 7);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        });
        honour_s8.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GradeMedalDetailActivity.class);
            intent.putExtra("gradeId", 8);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        });
        honour_s9.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GradeMedalDetailActivity.class);
            intent.putExtra("gradeId", 9);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        });
        honour_s10.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GradeMedalDetailActivity.class);
            intent.putExtra("gradeId", 10);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        });
        honour_s11.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GradeMedalDetailActivity.class);
            intent.putExtra("gradeId", 11);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        });
        honour_s12.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GradeMedalDetailActivity.class);
            intent.putExtra("gradeId", 12);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        });
        honour_s13.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GradeMedalDetailActivity.class);
            intent.putExtra("gradeId", 13);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        });
        honour_s14.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GradeMedalDetailActivity.class);
            intent.putExtra("gradeId", 14);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        });
        honour_s15.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GradeMedalDetailActivity.class);
            intent.putExtra("gradeId", 15);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        });
        honour_s16.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GradeMedalDetailActivity.class);
            intent.putExtra("gradeId", 16);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        });
        honour_s17.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GradeMedalDetailActivity.class);
            intent.putExtra("gradeId", 17);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        });
        honour_s18.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GradeMedalDetailActivity.class);
            intent.putExtra("gradeId", 18);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        });
        honour_s19.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GradeMedalDetailActivity.class);
            intent.putExtra("gradeId", 19);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        });
        honour_s20.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GradeMedalDetailActivity.class);
            intent.putExtra("gradeId", 20);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        });
        honour_s21.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GradeMedalDetailActivity.class);
            intent.putExtra("gradeId", 21);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        });
        honour_s22.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GradeMedalDetailActivity.class);
            intent.putExtra("gradeId", 22);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        });


        // Scoped to this fragment, so the same instance is returned when a configuration change
        // recreates the view.
        mViewModel = new ViewModelProvider(this).get(GradeMedalViewModel.class);
    }



    // After a short delay, swap in the _hd artwork for every medal whose floor threshold is not yet reached
    public void onSelectedMedalImg(){
        // With no cached workout data, nothing is scheduled and every medal keeps its layout
        // image. The data is fetched again inside the delayed task when it runs.
        if(DataCacheManager.getUserWorkOutData()==null){
            return;
        }
        // Posting to the main looper keeps the image changes on the UI thread; the task runs once,
        // 1500 ms later, and is not repeated.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            // Thresholds rise from s0 to s22 and each test is independent, so the medals given the
            // _hd image form a run ending at s22. Example: a totalFloor of 100 fails the tests for
            // s0 (<0), s1 (<3), s2 (<16) and s3 (<41) and passes for s4 (<132). So s4 through s22
            // are swapped, and s0 to s3 keep their layout image.
            int totalFloor = DataCacheManager.getUserWorkOutData().totalFloorsAscendedNum;
            // Only a negative total swaps s0, so with zero or more floors s0 keeps its layout
            // image.
            if (totalFloor < 0) {
                binding.honourS0.setImageResource(R.drawable.honour_s0_hd);
            }
            if (totalFloor < 3) {
                binding.honourS1.setImageResource(R.drawable.honour_s1_hd);
            }
            if (totalFloor < 16) {
                binding.honourS2.setImageResource(R.drawable.honour_s2_hd);
            }
            if (totalFloor < 41) {
                binding.honourS3.setImageResource(R.drawable.honour_s3_hd);
            }
            if (totalFloor < 132) {
                binding.honourS4.setImageResource(R.drawable.honour_s4_hd);
            }
            if (totalFloor < 188) {
                binding.honourS5.setImageResource(R.drawable.honour_s5_hd);
            }
            if (totalFloor < 618) {
                binding.honourS6.setImageResource(R.drawable.honour_s6_hd);
            }
            if (totalFloor < 1511) {
                binding.honourS7.setImageResource(R.drawable.honour_s7_hd);
            }
            if (totalFloor < 2239) {
                binding.honourS8.setImageResource(R.drawable.honour_s8_hd);
            }
            if (totalFloor < 3540) {
                binding.honourS9.setImageResource(R.drawable.honour_s9_hd);
            }
            if (totalFloor < 5200) {
                binding.honourS10.setImageResource(R.drawable.honour_s10_hd);
            }
            if (totalFloor < 9200) {
                binding.honourS11.setImageResource(R.drawable.honour_s11_hd);
            }
            if (totalFloor < 14000) {
                binding.honourS12.setImageResource(R.drawable.honour_s12_hd);
            }
            if (totalFloor < 19600) {
                binding.honourS13.setImageResource(R.drawable.honour_s13_hd);
            }
            if (totalFloor < 26000) {
                binding.honourS14.setImageResource(R.drawable.honour_s14_hd);
            }
            if (totalFloor < 33200) {
                binding.honourS15.setImageResource(R.drawable.honour_s15_hd);
            }
            if (totalFloor < 41200) {
                binding.honourS16.setImageResource(R.drawable.honour_s16_hd);
            }
            if (totalFloor < 50000) {
                binding.honourS17.setImageResource(R.drawable.honour_s17_hd);
            }
            if (totalFloor < 64000) {
                binding.honourS18.setImageResource(R.drawable.honour_s18_hd);
            }
            if (totalFloor < 80000) {
                binding.honourS19.setImageResource(R.drawable.honour_s19_hd);
            }
            if (totalFloor < 120000) {
                binding.honourS20.setImageResource(R.drawable.honour_s20_hd);
            }
            if (totalFloor < 160000) {
                binding.honourS21.setImageResource(R.drawable.honour_s21_hd);
            }
            // A total of 200000 or more passes none of the tests and leaves every medal unchanged.
            if (totalFloor < 200000) {
                binding.honourS22.setImageResource(R.drawable.honour_s22_hd);
            }
        }, 1500);
    }
    /**
     * Replaces the view's image with a desaturated copy. The current drawable must be a
     * BitmapDrawable, or the cast throws ClassCastException.
     */
    public void convertToGrayscale(ImageView imageView) {
        Bitmap originalBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        // The target size is the source bitmap scaled to the screen's display metrics. ARGB_4444
        // stores 4 bits per channel, so the copy has fewer colour levels than the source.
        Bitmap grayscaleBitmap = Bitmap.createBitmap(
                originalBitmap.getScaledWidth(requireContext().getResources().getDisplayMetrics()),
                originalBitmap.getScaledHeight(requireContext().getResources().getDisplayMetrics()),
                Bitmap.Config.ARGB_4444
        );

        Canvas canvas = new Canvas(grayscaleBitmap);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 sets the matrix to turn each pixel into a gray level from weighted red,
        // green and blue while keeping its alpha.
        colorMatrix.setSaturation(0);

        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(filter);

        // The source is drawn at the top-left corner through the filter. CENTER_INSIDE then
        // centres the new bitmap and shrinks it only if it is larger than the view.
        canvas.drawBitmap(originalBitmap, 0, 0, paint);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageBitmap(grayscaleBitmap);
    }
    /**
     * Converts dp to pixels using the physical horizontal dpi rather than the logical density.
     * Example: an xdpi of 320 gives 320/160 = 2.0, so 16 dp returns 32. An xdpi of 401 gives about
     * 2.506, so 10 dp rounds 25.06 to 25.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT;
        return Math.round(dp * density);
    }
}
