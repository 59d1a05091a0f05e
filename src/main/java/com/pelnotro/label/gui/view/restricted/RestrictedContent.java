/*
 * Shows a lock badge for a data object that has segments, and hides itself when it has none. init
 * asks GlobalSegments for the object's segment map, inflates one badge row and chooses its colour,
 * its open or closed lock icon and its click handler from isValidForRestrictedAccess. Calling init
 * again clears the earlier badge first.
 */
package com.pelnotro.label.gui.view.restricted;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelnotro.label.R;
import com.pelnotro.label.databinding.RestrictedContentBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalSegments;
import com.blankj.utilcode.util.ColorUtils;

import java.util.HashMap;

public class RestrictedContent extends FrameLayout {

    /**
     * Created once from the constructor's context and reused by every init call.
     */
    private final LayoutInflater layoutInflater;

    public RestrictedContent(@NonNull Context context) {
        super(context);
        this.layoutInflater = LayoutInflater.from(context);
    }

    public RestrictedContent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.layoutInflater = LayoutInflater.from(context);
    }

    public RestrictedContent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.layoutInflater = LayoutInflater.from(context);
    }

    public RestrictedContent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.layoutInflater = LayoutInflater.from(context);
    }

    // ============================================= INIT METHOD ===========================================================================================

    public void init(Object data) {
        // For null data the view is only hidden; removeAllViews runs only in the non-null branch,
        // so a badge from an earlier call stays as a hidden child.
        if (data != null) {
            // Clearing first keeps repeated init calls from stacking one badge per call.
            removeAllViews();

            HashMap<String, String> segments = GlobalSegments.getInstance().addGetObjectSegmentsAsHasMap(data);

            // A null or empty segment map hides the view and adds no badge.
            if (segments != null && !segments.isEmpty()) {
                setVisibility(View.VISIBLE);

                // attachToRoot is false, so the root is attached exactly once, by the addView call
                // below.
                final RestrictedContentBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.restricted_content, this, false);

                // This check passes false; the locked branch's click handler runs the same check
                // again with true.
                if (GlobalSegments.getInstance().isValidForRestrictedAccess(data, false)) {
                    binding.itemParent.setBackgroundColor(GlobalBRBinding.getPrimaryColor());
                    binding.itemIcon.setImageResource(R.drawable.baseline_lock_open_24);
                    // The click hands the segment map from this init call on to GlobalSegments.
                    binding.getRoot().setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) { GlobalSegments.getInstance().addShowRestrictedPremiumAccess(segments); }
                    });
                } else {
                    binding.itemParent.setBackgroundColor(ColorUtils.getColor(R.color.neutral_500));
                    binding.itemIcon.setImageResource(R.drawable.baseline_lock_outline_24);
                    binding.getRoot().setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) { GlobalSegments.getInstance().isValidForRestrictedAccess(data, true); }
                    });
                }

                addView(binding.getRoot());
            } else {
                setVisibility(View.GONE);
            }
        } else {
            setVisibility(View.GONE);
        }
    }

}
