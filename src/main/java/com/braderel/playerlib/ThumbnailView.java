/*
 * A ConstraintLayout tile that shows one Channel either as a video surface or as an info panel
 * with an icon and a title laid out horizontally or vertically. Construction inflates the layout,
 * finds the child views and hides the info, loading and border overlays. setChannel then fills in
 * the title and icon, applies the constraints for the mode, and shows either the texture or the
 * info panel. setSelected drives setThumbnailColors, which swaps the primary and secondary colors,
 * or toggles the border in Video mode. Dot icon layers are loaded by reflection on R.drawable once
 * and kept in a static array shared by every instance.
 */
package com.braderel.playerlib;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.braderel.coreplayer.Channel;

public class ThumbnailView extends ConstraintLayout {
    private static final String LOG_TAG = ThumbnailView.class.getSimpleName();

    public enum ThumbnailMode {
        Video,
        InfosHorizontal,
        InfosVertical
    }

    /**
     * Static cache of the four dot drawables, filled on first use by getDotLayers. The same
     * Drawable objects, and their state, are then reused by every thumbnail in the process.
     */
    private static Drawable[] dotLayers;
    /**
     * Resource names resolved at runtime by reflection on R.drawable. This prefix plus 1 to 4
     * gives the dot layer names.
     */
    private static String dotDrawablePrefixId = "live_";
    private static String liveDrawableId = "live_on_1";
    LayerDrawable layerDrawable;
    /**
     * Icon resource for the non-layered path. It starts as camera and is replaced in setupChannel
     * for unpurchased or file channels; otherwise it keeps its previous value.
     */
    private int drawableId = R.drawable.camera;

    private TextureView textureView;
    private ConstraintLayout channelInfosView;
    private ConstraintLayout loadingView;
    private ProgressBar loadingProgressBar;
    private ConstraintLayout borderView;

    private ImageView channelImageView;
    private TextView channelTextView;

    /**
     * Computed in setupChannel from the channel type and status.
     */
    private boolean isRenderingEnabled = false;
    private boolean isRenderingCreated = false;
    /**
     * Selection flag read by adaptColor and setThumbnailColors. It is kept apart from View's
     * selected state because setSelected does not call super.
     */
    private boolean isSelected = false;

    private Channel channel;
    private ThumbnailMode thumbnailMode;
    private int primaryColor;
    private int secondaryColor;

    /**
     * Constructor used for XML inflation. thumbnailMode stays null, and primaryColor and
     * secondaryColor still hold their default 0 when passed to initView.
     */
    public ThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(primaryColor, secondaryColor);
    }

    public ThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(primaryColor, secondaryColor);
    }

    /**
     * The only constructor that sets thumbnailMode.
     */
    public ThumbnailView(Context context, ThumbnailMode thumbnailMode, int primaryColor, int secondaryColor) {
        super(context);
        this.thumbnailMode = thumbnailMode;

        initView(primaryColor, secondaryColor);
    }

    private void initView(int primaryColor, int secondaryColor) {
        // Inflates thumbnail_view with this view as root, so the ids looked up below resolve among
        // its own children. Each instance also gets a freshly generated view id.
        inflate(getContext(), R.layout.thumbnail_view, this);
        setId(ViewCompat.generateViewId());

        textureView = findViewById(R.id.textureView);
        channelInfosView = findViewById(R.id.channelInfosView);
        channelTextView = findViewById(R.id.channelTextView);
        channelImageView = findViewById(R.id.channelImageView);
        loadingView = findViewById(R.id.loadingView);
        loadingProgressBar = findViewById(R.id.loadingProgressBar);
        borderView = findViewById(R.id.borderView);

        // setColors must run before setupUI, because setupUI reads secondaryColor for the progress
        // bar tint.
        setColors(primaryColor, secondaryColor);
        setupUI();
    }

    public final TextureView getTextureView() {
        return textureView;
    }

    /**
     * Only stores the colors. Icon, text and background pick them up on the next setChannel or
     * setSelected.
     */
    public void setColors(int primaryColor, int secondaryColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    private void setupUI() {
        // Clears the will-not-draw flag so the TextureView's own drawing pass is not skipped.
        textureView.setWillNotDraw(false);

        // Set progress bar color
        loadingProgressBar.getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(secondaryColor, PorterDuff.Mode.SRC_IN));
        // Hide info panel
        channelInfosView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        borderView.setVisibility(View.GONE);
    }

    private Drawable adaptColor(Drawable drawable) {
        // Selected thumbnails tint the icon with secondaryColor and unselected ones with
        // primaryColor. The text follows the same rule and the background the reverse, so icon and
        // text stand out from it. A null drawable is returned unchanged.
        int color = isSelected ? secondaryColor : primaryColor;
        if (drawable != null) {
            DrawableCompat.setTint(drawable, color);
        }
        return drawable;
    }

    private void updateThumbnailViewConstraint(ThumbnailMode thumbnailMode) {
        // Reset previous constraint
        ConstraintSet set = new ConstraintSet();
        // Starts from the panel's current constraints, so each call adds connections on top of
        // what the layout and earlier calls set.
        set.clone(channelInfosView);

        switch (thumbnailMode) {
            // Video mode changes nothing, and setupChannel hides the info panel in this mode.
            case Video:
                break;
            case InfosVertical:
                // Resize image to height
                int imgH = (int) getResources().getDimension(R.dimen.thumbnail_img_height);
                // For a thumbnail_img_height of 80 px, the bottom margin passed here is -40, half
                // the image height negated. The title's top is tied to the guideline's bottom with
                // no margin.
                set.connect(R.id.channelImageView, ConstraintSet.BOTTOM, R.id.guideline, ConstraintSet.TOP, -imgH / 2);
                set.connect(R.id.channelTextView, ConstraintSet.TOP, R.id.guideline, ConstraintSet.BOTTOM, 0);

                set.connect(R.id.channelImageView, ConstraintSet.RIGHT, R.id.channelInfosView, ConstraintSet.RIGHT);
                // text
                set.connect(R.id.channelTextView, ConstraintSet.LEFT, R.id.channelInfosView, ConstraintSet.LEFT);
                set.connect(R.id.channelTextView, ConstraintSet.LEFT, R.id.channelInfosView, ConstraintSet.LEFT);

                // gravity
                channelTextView.setGravity(Gravity.CENTER_HORIZONTAL);
                set.applyTo(channelInfosView);
                break;
            case InfosHorizontal:
                // Horizontal layout: the image is anchored to the panel bottom, and the title to
                // the panel top and 10 px right of the image, with a vertical bias of 0.5.
                set.connect(R.id.channelImageView, ConstraintSet.BOTTOM, R.id.channelInfosView, ConstraintSet.BOTTOM);

                // text
                set.connect(R.id.channelTextView, ConstraintSet.TOP, R.id.channelInfosView, ConstraintSet.TOP);
                set.connect(R.id.channelTextView, ConstraintSet.LEFT, R.id.channelImageView, ConstraintSet.RIGHT, 10);

                // gravity
                channelTextView.setGravity(Gravity.START);
                set.setVerticalBias(R.id.channelTextView, 0.5f);
                channelTextView.setGravity(Gravity.CENTER_VERTICAL);
                set.applyTo(channelInfosView);

                break;
        }
    }

    private Drawable getLiveLayer() {
        Drawable drawable = null;
        // Load drawable
        try {
            // Resolves the resource id from the field name on the generated R.drawable class. A
            // missing name is printed and leaves the result null, which adaptColor passes through.
            int id = R.drawable.class.getField(liveDrawableId).getInt(null);
            drawable = ResourcesCompat.getDrawable(getResources(), id, null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        return drawable;
    }

    private static Drawable[] getDotLayers(Context ctx) {
        // The loop condition also checks dotLayers, so once the cache is filled nothing is loaded
        // and the cached array is returned. On the first call, i from 0 to 3 gives names ending in
        // 1 to 4, and a name with no matching field leaves a null slot.
        final int layerCount = 4;
        Drawable[] layers = new Drawable[layerCount];

        // Load Live layers
        for (int i = 0; i < layerCount && dotLayers == null; i++) {
            // Select next file (from 1 to 4)
            String drawableName = dotDrawablePrefixId + ((i % layerCount) + 1);
            Resources resources = ctx.getResources();
            // Load drawable
            try {
                int id = R.drawable.class.getField(drawableName).getInt(null);
                layers[i] = ResourcesCompat.getDrawable(resources, id, null);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

        // The first array is cached even if a slot failed to load, and later calls do not retry.
        if (dotLayers == null) {
            dotLayers = layers;
        }
        return dotLayers;
    }

    private Drawable tintDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // mutate gives the wrapped drawable its own state, so tinting it white does not recolor
        // other drawables loaded from the same resource.
        Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(getContext(), R.color.white));
        return wrapped;
    }

    // Update thumbnail with channel data
    private void setupChannel() {
        // True only for Video channels that are not NotPurchased. For example, a purchased File
        // channel gets false.
        isRenderingEnabled = (channel.getType() == Channel.Type.Video) && (channel.getStatus() != Channel.Status.NotPurchased);
        channelTextView.setText(channel.getTitle());
        setChanneImage(channel);
        // The icon chosen here takes effect on the next setChanneImage call, such as the one in
        // setThumbnailColors, because setChanneImage above has already run. Channels that are
        // neither unpurchased nor File keep the previous drawableId.
        if (channel.getStatus() == Channel.Status.NotPurchased) {
            drawableId = R.drawable.camera;
        } else {
            if (channel.getType() == Channel.Type.File) {
                drawableId = R.drawable.icon_file;
            }
        }

        // thumbnailMode must be non-null, since a switch on null throws NullPointerException.
        updateThumbnailViewConstraint(thumbnailMode);

        // Exactly one of the info panel and the texture surface is shown: Video shows the texture,
        // and both info modes show the panel.
        channelInfosView.setVisibility(thumbnailMode == ThumbnailMode.Video ? View.GONE : View.VISIBLE);
        textureView.setVisibility(thumbnailMode == ThumbnailMode.Video ? View.VISIBLE : View.GONE);
    }

    private void setChanneImage(Channel channel) {
        if (isVogoscopeFlavor()) {
            // Maps channel ids cyclically onto the four dot layers: id 1 gives 0, id 6 gives 1 and
            // id 8 gives 3.
            int imgNumber = (channel.getId() - 1) % 4;

            // Load all image once
            if (dotLayers == null) {
                dotLayers = getDotLayers(getContext());
            }

            // Two-layer icon, with the tinted live layer underneath and the cached dot on top.
            Drawable[] layers = new Drawable[2];
            layers[0] = adaptColor(getLiveLayer());
            layers[1] = dotLayers[imgNumber];

            layerDrawable = new LayerDrawable(layers);
            channelImageView.setImageDrawable(layerDrawable);
        } else {
            // Path taken while isVogoscopeFlavor returns false. It loads drawableId and tints it
            // for the current selection state.
            channelImageView.setImageDrawable(adaptColor(ContextCompat.getDrawable(getContext(), drawableId)));
        }
    }

    public Channel getChannel() {
        return channel;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
        setupChannel();
    }

    public boolean isRenderingEnabled() {
        return isRenderingEnabled;
    }

    public boolean isRenderingCreated() {
        return isRenderingCreated;
    }

    public void setRenderingCreated(boolean renderingCreated) {
        isRenderingCreated = renderingCreated;
    }

    public void setThumbnailColors() {
        // Video mode shows selection only as a border. The info modes recolor the icon, background
        // and text instead, and always hide the border.
        boolean showBorder = false;

        if (thumbnailMode == ThumbnailMode.Video) {
            showBorder = isSelected;
        } else {
            setChanneImage(channel);

            // Set background
            if (isVogoscopeFlavor()) {
                // The layered-dot variant uses a fixed overlay background. Otherwise the
                // background is primaryColor when selected and secondaryColor when not, the
                // reverse of the text color.
                channelInfosView.setBackgroundColor(getResources().getColor(R.color.blackoverlay));
            } else {
                channelInfosView.setBackgroundColor(isSelected ? primaryColor : secondaryColor);
            }
            // Set text
            channelTextView.setTextColor(isSelected ? secondaryColor : primaryColor);
        }
        borderView.setVisibility(showBorder ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSelected(boolean selected) {
        // Overrides View.setSelected without calling super, so only isSelected drives the colors.
        this.isSelected = selected;
        setThumbnailColors();
    }

    public void setLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns false here, so setChanneImage and setThumbnailColors take their non-layered
     * branches. Being public and non-final, it can be overridden by a subclass to switch to the
     * dot-layer icons.
     */
    public boolean isVogoscopeFlavor() {
        return false;
    }

}
