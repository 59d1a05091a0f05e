/*
 * Renders every page of the PDF up front, in onCreateView, into bitmaps as wide as the display,
 * and stacks them in a vertical layout inside a ScrollView. Touches on the scroll view first go to
 * the listener set by setZoomTouchListener and are then left to the ScrollView, so it still
 * scrolls. Without a filename, or if the file can't be opened, the view is an empty scroll view.
 */
package com.braderel.playerlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;

/**
 * Shows the PDF named by the "filename" argument, its pages one under the other at the width of
 * the screen; every touch on it is also handed to the touch listener.
 */
public class PdfRendererBasicFragment extends Fragment {

    public interface TouchListener {
        void onTouchEvent(MotionEvent event);
    }

    private TouchListener touchListener;

    public void setZoomTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        String filename = getArguments() != null ? getArguments().getString("filename") : null;
        if (filename != null) {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(new File(filename), ParcelFileDescriptor.MODE_READ_ONLY))) {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    // PdfRenderer allows one open page at a time; the try block closes each page
                    // before the next is opened.
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        // The height keeps the page's aspect ratio, and multiplying before
                        // dividing keeps integer precision: a 612×792 page on a 1080 px display
                        // gives 1080 × 792 / 612 = 1397 px.
                        Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                        // The renderer draws only the page content, so the white fill gives pages
                        // without a background a paper colour instead of transparency.
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView image = new ImageView(context);
                        image.setImageBitmap(bitmap);
                        image.setAdjustViewBounds(true);
                        pages.addView(image);
                    }
                }
            } catch (IOException e) {
                // Pages added before a failure stay in the layout.
                Log.e("PdfRendererBasicFragment", "Can't open " + filename, e);
            }
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(pages);
        scrollView.setOnTouchListener((v, event) -> {
            if (touchListener != null) {
                touchListener.onTouchEvent(event);
            }
            // Returning false leaves the event unconsumed, so the ScrollView still handles it.
            return false;
        });
        return scrollView;
    }
}
