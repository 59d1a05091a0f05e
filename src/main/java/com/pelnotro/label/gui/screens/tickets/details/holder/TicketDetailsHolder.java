/*
 * Binds one ticket of an event into a list row: sponsor logo, owner, category, a button that saves
 * the row as an image, a grid of detail entries, a "more info" dialog, bottom-bar operation links,
 * the ticket code image with its status message, and a full-screen zoom dialog. bind is the
 * per-row entry point; it records the position and then calls each add step in a fixed order. The
 * detail grid and the code image are built on a background executor and posted back to the main
 * thread. The fields infoTicket and codeTicket hold the ticket last bound, so a late result meant
 * for a recycled row is dropped. The static infoHeight is measured from a holder's detail grid and
 * caps how many detail entries every holder shows.
 */
package com.pelnotro.label.gui.screens.tickets.details.holder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.telranor.tickets.sdk.model.TicketOptions;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.AppConfig;
import com.pelnotro.label.databinding.TicketDetailsItemBinding;
import com.pelnotro.label.databinding.TicketMoreInfoBinding;
import com.pelnotro.label.databinding.TicketsBarecodeFullScreenBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.fragments.menu.nav_ticket.holder.TicketBaseHolder;
import com.pelnotro.label.gui.screens.tickets.details.adapter.TicketDetailsAdapter;
import com.pelnotro.label.gui.screens.tickets.details.adapter.TicketDetailsInfoAdapter;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.gui.view.recylerview.decoration.StaggeredItemDecoration;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.permisions.PermissionsCenter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import java.io.File;
import java.io.FileOutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Row holder for the ticket details list; each instance can be rebound to different tickets as the
 * list recycles rows, which is why the asynchronous steps check the ticket they were started for.
 */
public class TicketDetailsHolder extends TicketBaseHolder<TicketDetailsItemBinding, TicketDetailsAdapter> {
    /**
     * Height in pixels of the detail grid, shared by all holders. Zero means not measured yet. In
     * that case addInfoData gets a cap of 0, its break never fires, and every entry is shown.
     */
    private static int infoHeight = 0;
    /**
     * Position passed to the latest bind. The layout listener uses it to redraw this row once
     * infoHeight is known.
     */
    private int currentPosition = 0;
    /**
     * The ticket whose code this holder shows now. A finished encoding applies only to it.
     */
    private Ticket codeTicket;
    /**
     * The ticket whose details this holder shows now. Built entries apply only to it.
     */
    private Ticket infoTicket;

    //region CONSTRUCTOR

    public TicketDetailsHolder(TicketDetailsItemBinding binding, TicketDetailsAdapter adapter) {
        // The measuring listener is registered only while infoHeight is still 0. Holders created
        // before the first layout pass each register one, and each writes the same static field.
        super(binding, adapter);

        // Init only once
        if (infoHeight == 0) {
            ((TicketDetailsItemBinding) getBinding()).itemInfo.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            ((TicketDetailsItemBinding) getBinding()).itemInfo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // This is the height after the first layout. Every later addInfoData
                            // call divides this value to work out how many rows of entries fit.
                            infoHeight = ((TicketDetailsItemBinding) getBinding()).itemInfo.getHeight();
                            // Rebinding this row makes addInfoData run again with the measured
                            // height, so the detail grid is cut to the space that is now known.
                            getAdapter().notifyItemChanged(currentPosition);
                        }
                    });
        }
    }
    //endregion

    //region CALLBACK

    @Override
    public void onOpenOperation(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock bottomBarDataBlock) {
        // Taps on an operation are forwarded to the adapter's callback. If no callback is set, the
        // tap does nothing.
        if (getAdapter().getCallback() != null)
            getAdapter().getCallback().onOpenOperation(ticketEvent, ticket, bottomBarDataBlock);
    }
    //endregion

    //region SETUP UI

    public void bind(TicketEvent ticketEvent, Ticket ticket, int position) {
        // Stored first so that a pending layout listener refreshes the row this holder now shows.
        currentPosition = position;

        //region SET SPONSOR LOGO
        addSponsor(
                ((TicketDetailsItemBinding) getBinding()).itemSponsor,
                ticketEvent.getTicketsSponsor()
        );
        //endregion

        //region SET OWNER
        ((TicketDetailsItemBinding) getBinding()).itemOwner.setText(getOwner(ticket, position));
        //endregion

        //region SET TICKET TYPE
        ((TicketDetailsItemBinding) getBinding()).itemCategory.setText(getCategory(ticket));
        //endregion

        //region DOWNLOAD TICKET
        addDownloadStatus(
                ((TicketDetailsItemBinding) getBinding()).itemDownloadStatus,
                ticket
        );
        //endregion

        //region DETAILS
        addInfoData(
                ((TicketDetailsItemBinding) getBinding()).itemInfo,
                ticket
        );

        addMoreInfoData(
                ((TicketDetailsItemBinding) getBinding()).itemMoreInfo,
                ticketEvent,
                ticket
        );
        //endregion

        //region OPEN OPERATION
        addOptions(
                ((TicketDetailsItemBinding) getBinding()).itemOptions,
                ticketEvent,
                ticket
        );
        //endregion

        //region SHOW TICKET CODE
        addShowCode(
                ((TicketDetailsItemBinding) getBinding()).itemCode,
                ((TicketDetailsItemBinding) getBinding()).itemCodeValue,
                ticket
        );
        //endregion

        //region SHOW CODE STATUS
        addShowCodeState(
                ((TicketDetailsItemBinding) getBinding()).itemCodeState,
                ticket
        );
        //endregion

        //region ZOOM TICKET CODE
        addZoomCode(
                ((TicketDetailsItemBinding) getBinding()).itemZoom,
                ticket,
                position
        );
        //endregion
    }

    //region DOWNLOAD TICKET METHOD

    private void addDownloadStatus(AppCompatImageView status, Ticket ticket) {
        // The status icon must sit directly inside a MaterialCardView. The card, not the icon, is
        // what gets enabled, colored, shown and clicked.
        MaterialCardView parent = ((MaterialCardView) status.getParent());
        // The file is STORAGE_TICKETS_LOCATION/<ticketId>.jpg. The click handler below builds the
        // same path, so the saved state is found again on the next bind.
        String filePath = AppConfig.STORAGE_TICKETS_LOCATION +
                File.separator +
                ticket.getTicketId() +
                ".jpg";

        // set status
        status.setImageResource(FileUtils.isFileExists(filePath)
                ? R.drawable.tickets_check_icon : R.drawable.tickets_save_icon);

        // set background
        parent.setEnabled(!FileUtils.isFileExists(filePath));
        // An existing file gives a green, disabled card with a check icon. A missing file gives a
        // white, enabled card with a save icon, so a ticket can be saved only while no image
        // exists for it.
        parent.setCardBackgroundColor(FileUtils.isFileExists(filePath)
                ? Color.GREEN : Color.WHITE);

        // show or hide
        parent.setVisibility(canShowCode(ticket) ? View.VISIBLE : View.GONE);

        // Save ticket
        parent.setOnClickListener(v -> PermissionsCenter.onPermissionsRequest(new PermissionsCenter.OnPermissionsCallback() {
            @Override
            public void onGranted() {
                try {
                    // The whole row view, not just the code, is rendered into its drawing cache
                    // and becomes the saved image.
                    getItemView().setDrawingCacheEnabled(true);
                    getItemView().buildDrawingCache(true);

                    // The bitmap is taken before the next line disables the cache, because
                    // disabling it discards the cached drawing.
                    Bitmap bitmap = Bitmap.createBitmap(getItemView().getDrawingCache());

                    getItemView().setDrawingCacheEnabled(false);

                    String imagePath = AppConfig.STORAGE_TICKETS_LOCATION +
                            File.separator +
                            ticket.getTicketId() +
                            ".jpg";

                    // Creates the parent folders and the file if they are missing, so the stream
                    // below can open it.
                    FileUtils.createOrExistsFile(imagePath);

                    File file = new File(imagePath);

                    FileOutputStream out = new FileOutputStream(file);
                    // JPEG at quality 100, the highest setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();

                    AppDialogs.getInstance()
                            .general(
                                    getBaseScreen().getString(R.string.tickets_save_title),
                                    getBaseScreen().getString(R.string.tickets_save_message)
                            )
                            .withIcon(R.drawable.dialog_info)
                            .withPositiveButtonListener(getBaseScreen().getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
                                @Override
                                public void onClick() { }
                            })
                            .show();

                    // Asks the media scanner to index the new file so that gallery apps can find
                    // it.
                    FileUtils.notifySystemToScan(file);

                    // Runs after the file exists, so the file check at the top of this method
                    // shows the saved state on the next bind.
                    getAdapter().onUpdate();
                } catch (Exception e) {
                    // Any failure while capturing or writing lands here before the dialog is
                    // built. In that case the error is only logged and no message is shown.
                    AppExceptionManager.getInstance().logException(e);
                }
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                // Shows a snackbar naming the permissions the user refused. Nothing is saved.
                PermissionsCenter.onDeniedSnackBar(deniedPermissions);
            }

            @Override
            public void onFeatureMissing(String permission) {
                // Runs when the device lacks a feature the permission needs. Only a snackbar is
                // shown.
                PermissionsCenter.onMissingFeatureSnackBar(permission);
            }
        }, "STORAGE"));
    }
    //endregion

    //region SHOW EVENT INFO METHOD

    private void addInfoData(RecyclerView parent, Ticket ticket) {
        // Each call makes its own handler on the main looper and its own single-thread executor.
        // The handler carries the result back to the UI thread.
        Handler uIHandler = new Handler(Looper.getMainLooper());
        Executor executor = Executors.newSingleThreadExecutor();
        // Set on the main thread before the background work starts. The posted block compares
        // against it to tell whether this row still shows the same ticket.
        infoTicket = ticket;

        executor.execute(() -> {
            // The full entry map is built off the main thread. Its insertion order decides which
            // entries survive the cap below.
            LinkedHashMap<String, String> infoData = getInfoData(ticket);

            // Estimation of the number of lines
            int lineCount = (int) ((infoHeight) / (63.0f * ScreenUtils.getScreenDensity()));
            // max number of visible items is lineCount * spanCount
            int maxSize = lineCount * 3;

            // Keeps the first maxSize entries in order. Example: infoHeight 600 px at density 3
            // gives 600 / 189 = 3.17, so lineCount is 3 and maxSize is 3 × 3 = 9. With maxSize 0,
            // i starts counting at 1 and never equals 0, so nothing is cut.
            LinkedHashMap<String, String> showInfoData = new LinkedHashMap<>();
            int i = 0;
            for (Map.Entry<String, String> entry : infoData.entrySet()) {
                showInfoData.put(entry.getKey(), entry.getValue());
                i++;
                if (i == maxSize) break;
            }

            uIHandler.post(() -> {
                // If the row was rebound to another ticket while this ran, the result is stale and
                // is discarded.
                if (infoTicket != ticket) return;
                // The first bind of this grid sets it up. Later binds only swap the data, so the
                // layout manager and the spacing decoration are not stacked again on a recycled
                // row.
                if (parent.getAdapter() == null) {
                    parent.setNestedScrollingEnabled(false);

                    // Three columns, matching the factor 3 in maxSize. Items move between spans to
                    // close gaps.
                    RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL);
                    ((StaggeredGridLayoutManager) layoutManager).setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
                    parent.setLayoutManager(layoutManager);

                    int itemDecorationSpacing = ConvertUtils.dp2px(8);
                    parent.addItemDecoration(
                            new StaggeredItemDecoration(itemDecorationSpacing)
                    );

                    // The adapter gets the capped map, not the full one.
                    parent.setAdapter(new TicketDetailsInfoAdapter(parent, showInfoData));
                } else
                    ((TicketDetailsInfoAdapter) parent.getAdapter()).onUpdate(showInfoData);
            });
        });
    }

    /**
     * The entries are read at bind time. The click listener captures this map, so the dialog shows
     * the data of the ticket bound when the listener was set.
     */
    private void addMoreInfoData(MaterialTextView moreInfo, TicketEvent ticketEvent, Ticket ticket) {
        LinkedHashMap<String, String> infoData = getMoreInfoData(ticket);

        moreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog layout is inflated on every tap, with no parent.
                TicketMoreInfoBinding moreInfoBinding = DataBindingUtil.inflate(
                        getInflater(),
                        R.layout.ticket_more_info,
                        null,
                        false
                );

                moreInfoBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

                // A start time of 0 hides the date line.
                moreInfoBinding.itemDate.setVisibility(ticketEvent.getStartTime() != 0
                        ? View.VISIBLE : View.GONE);

                // When the start time is 0, the current time is formatted instead, only so that
                // the hidden view still gets some text.
                moreInfoBinding.itemDate.setText(String.valueOf(
                        AppDateUtils.DATE.fromMilliseconds(
                                ticketEvent.getStartTime() != 0 ? ticketEvent.getStartTime() : System.currentTimeMillis(),
                                "dd MMM yyy : hh mm"
                        )
                ));

                // Unlike the row's three-column staggered grid, the dialog lays out every entry,
                // uncapped, in two columns with 16 dp spacing.
                moreInfoBinding.itemData.setLayoutManager(new GridLayoutManager(getBaseScreen(), 2));
                moreInfoBinding.itemData.addItemDecoration(
                        new GridSpacingItemDecoration(
                                2,
                                ConvertUtils.dp2px(16),
                                true
                        )
                );

                moreInfoBinding.itemData.setAdapter(new TicketDetailsInfoAdapter(moreInfoBinding.itemData, infoData));

                // Title and message are left empty. All the content comes from the inflated view.
                AppDialogs
                        .getInstance()
                        .general("", "")
                        .withView(moreInfoBinding.getRoot())
                        .withPositiveButtonListener(
                                AppApplication.getContext().getString(R.string.button_ok),
                                new AppDialogs.OnButtonClickListener() {
                                    @Override
                                    public void onClick() { }
                                }
                        )
                        .show();
            }
        });

        // With no entries, the link is hidden, so its dialog cannot be opened.
        moreInfo.setVisibility(!infoData.isEmpty() ? View.VISIBLE : View.GONE);
    }
    
    //endregion

    //region OPEN OPERATION METHOD

    private void addOptions(LinearLayoutCompat options, TicketEvent ticketEvent, Ticket ticket) {
        // A null or empty type becomes "", so the equals check below is safe and the other branch
        // is taken.
        String blocksType = !TextUtils.isEmpty(ticket.getBottomBarType()) ?
                ticket.getBottomBarType() : "";

        // A missing list becomes empty, so both loops simply add nothing.
        List<TicketBottomBarDataBlock> blocksData = ticket.getBottomBarData() != null ?
                ticket.getBottomBarData() : new ArrayList<>();

        // Clears the views from the last bind. Without this, a recycled row would keep adding
        // links on every bind.
        options.removeAllViews();

        //region GET COMPOUND TEXT FOR OPERATIONS
        if (blocksType.equals("message")) {
            // For the "message" type, each block becomes a plain "> label" line in the
            // organization's primary color, with no click action.
            for (TicketBottomBarDataBlock data : blocksData) {
                MaterialTextView compoundTextView = new MaterialTextView(
                        options.getContext(),
                        null,
                        R.style.Body_2_Medium
                );

                compoundTextView.setText(MessageFormat.format("> {0}", getLabel(data)));
                compoundTextView.setTextColor(
                        GlobalBRBinding.getPrimaryColor()
                );

                compoundTextView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                // The style is applied after the color is set, so a text color in that style, if
                // any, takes effect over it.
                TextViewCompat.setTextAppearance(compoundTextView, R.style.Body_2_Medium);

                LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1.0f
                );
                params.gravity = Gravity.BOTTOM;

                options.addView(compoundTextView, params);
            }
        } else {
            // For any other type, each block becomes a gray link with an info icon. Blocks with no
            // id and the "open_ticket" block are skipped.
            for (TicketBottomBarDataBlock data : blocksData) {
                // skip open_ticket
                if (data.getBlockId() == null || data.getBlockId().equals("open_ticket")) continue;

                AppCompoundIconTextView compoundTextView = new AppCompoundIconTextView(
                        options.getContext(),
                        null,
                        R.style.Body_2_Medium
                );

                // Unlike the message branch, the label is shown without the "> " prefix.
                compoundTextView.setText(getLabel(data));
                compoundTextView.setTextColor(ColorUtils.getColor(R.color.neutral_700));

                compoundTextView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

                // The start icon is 16 × 16 dp, tinted the same gray as the text, with 4 dp
                // between icon and text.
                compoundTextView.setIconSize(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16));
                compoundTextView.setIconColor(ColorUtils.getColor(R.color.neutral_700));
                compoundTextView.setVectorDrawableStart(R.drawable.tickets_more_info);

                compoundTextView.setCompoundDrawablePadding(ConvertUtils.dp2px(4));

                TextViewCompat.setTextAppearance(compoundTextView, R.style.Body_2_Medium);

                compoundTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id cannot be null here, because the loop skipped such blocks. Only
                        // an "actions" block with at least one sub-block opens the extra options.
                        // Taps on any other link do nothing.
                        if (data.getBlockId().equals("actions") &&
                                data.getBlockData() != null &&
                                !data.getBlockData().isEmpty()) {
                            // Opens the list of sub-operations for this ticket. A chosen one is
                            // expected to reach onOpenOperation above.
                            addShowMoreOptions(
                                    ticketEvent,
                                    ticket,
                                    data.getBlockData() != null ? data.getBlockData() : new ArrayList<>()
                            );
                        }
                    }
                });

                LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1.0f
                );
                params.gravity = Gravity.BOTTOM;

                options.addView(compoundTextView, params);
            }
        }
        //endregion
    }
    //endregion

    //region SHOW TICKET BARCODE METHOD

    private void addShowCode(AppCompatImageView image, MaterialTextView imageValue, Ticket ticket) {
        // Both views are hidden first so a recycled row does not show the previous ticket's code
        // while the new one is encoded.
        image.setVisibility(View.INVISIBLE);
        imageValue.setVisibility(View.INVISIBLE);
        // Recorded before the encoding starts. The posted block below checks it to discard results
        // for a ticket this row no longer shows.
        codeTicket = ticket;

        boolean isQrCode = isQRCode(ticket);

        int placeholder = isQrCode ? R.drawable.qr_code_placeholder : R.drawable.bare_code_placeholder;

        // A QR code gets a 148 dp square. A linear barcode gets the full width and a height of 90
        // dp.
        LinearLayoutCompat.LayoutParams layoutParams = isQrCode ? new LinearLayoutCompat.LayoutParams(
                ConvertUtils.dp2px(148),
                ConvertUtils.dp2px(148)
        ) : new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ConvertUtils.dp2px(90)
        );

        layoutParams.gravity = Gravity.CENTER;
        layoutParams.weight = 1;

        if (canShowCode(ticket)) {
            Handler uIHandler = new Handler(Looper.getMainLooper());
            Executor executor = Executors.newSingleThreadExecutor();

            executor.execute(() -> {
                // Encoding runs off the main thread. The QR code is drawn at 140 × 140 dp, and the
                // linear code at 200 × 90 dp.
                Bitmap barcodeBitmap = encodeBitmap(
                        ticket.getBarcode(),
                        isQrCode ? BarcodeFormat.QR_CODE : BarcodeFormat.CODE_128,
                        isQrCode ? ConvertUtils.dp2px(140) : ConvertUtils.dp2px(200),
                        ConvertUtils.dp2px(isQrCode ? 140 : 90));

                uIHandler.post(() -> {
                    // If the row was rebound while encoding, the bitmap belongs to another ticket
                    // and is dropped.
                    if (codeTicket != ticket) return;
                    image.setLayoutParams(layoutParams);
                    image.setImageBitmap(barcodeBitmap);
                    image.setVisibility(View.VISIBLE);
                    // The regex adds a space after every character except the last, so "AB12"
                    // reads "A B 1 2".
                    imageValue.setText(ticket.getBarcode().replaceAll(".(?!$)", "$0 "));
                    imageValue.setVisibility(View.VISIBLE);
                });
            });
        } else {
            // A ticket whose code cannot be shown gets a placeholder of the matching shape, and
            // its text stays hidden.
            image.setLayoutParams(layoutParams);
            image.setImageResource(placeholder);
            image.setVisibility(View.VISIBLE);
            imageValue.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Renders a code as a black-on-white bitmap. Returns null if encoding fails, for example on
     * empty contents, and the caller then shows no image.
     */
    private Bitmap encodeBitmap(String contents, BarcodeFormat format, int width, int height) {
        Bitmap bitmap = null;
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // A margin of 0 removes the writer's default quiet zone, so the code fills the bitmap
            // edge to edge.
            hints.put(EncodeHintType.MARGIN, 0);

            BitMatrix result;

            // Formats are compared by name. Any format other than QR_CODE is encoded as CODE_128.
            if (format.name().equals(BarcodeFormat.QR_CODE.name())) {
                result = new MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE, width, height, hints);
            } else {
                result = new Code128Writer().encode(contents, BarcodeFormat.CODE_128, width, height, hints);
            }

            // The matrix size is used, not the requested size, because the writer can return a
            // larger matrix when the code needs more room than requested.
            int widthBitMatrix = result.getWidth();
            int heightBitMatrix = result.getHeight();

            // Row-major pixel array: module (x, y) sits at index y × width + x, black when set and
            // white otherwise.
            int[] pixels = new int[widthBitMatrix * heightBitMatrix];
            for (int y = 0; y < heightBitMatrix; y++) {
                int offset = y * widthBitMatrix;
                for (int x = 0; x < widthBitMatrix; x++) {
                    pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }

            // ARGB_8888 keeps the colors exact, with no palette or lossy conversion.
            bitmap = Bitmap.createBitmap(widthBitMatrix, heightBitMatrix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthBitMatrix, 0, 0, widthBitMatrix, heightBitMatrix);
        } catch (Exception e) {
            AppExceptionManager.getInstance().logException(e);
        }

        return bitmap;
    }
    //endregion
    
    //region SHOW CODE STATE METHOD

    private void addShowCodeState(MaterialButton state, Ticket ticket) {
        // The display-code type chooses the message on the status button. Missing options count as
        // "" and fall to the default case, which hides the button.
        TicketOptions ticketOptions = ticket.getOptions();

        switch (ticketOptions != null ? ticketOptions.getDisplayCodeType() : "") {
            // A code that can simply be displayed needs no message.
            case "display_code":
                state.setVisibility(View.GONE);
                break;
            case "display_code_date":
                // The code date, in milliseconds, is formatted with the date utility's default
                // pattern and inserted into the localized message.
                String date = AppDateUtils.DATE.fromMilliseconds(ticketOptions.getDisplayCodeDate().longValue());

                state.setText(
                        String.format(
                                Locale.getDefault(),
                                getBaseScreen().getString(R.string.ticketing_label_ticket_code_message_display_code_date),
                                date
                        )
                );
                state.setVisibility(View.VISIBLE);
                break;

            // A fixed message with no date, shown when the ticket must be amended.
            case "display_code_amend_required":
                state.setText(getBaseScreen().getString(R.string.ticketing_label_ticket_code_message_display_code_amend_required));
                state.setVisibility(View.VISIBLE);
                break;

            case "display_code_dematerialize_date":
                // Same as the date case above, but for the dematerialization date and its own
                // message.
                String dematerializeDate = AppDateUtils.DATE.fromMilliseconds(ticketOptions.getDisplayCodeDematerializeDate().longValue());
                state.setText(
                        String.format(
                                Locale.getDefault(),
                                getBaseScreen().getString(R.string.ticketing_label_ticket_code_message_display_code_dematerialize_date),
                                dematerializeDate
                        )
                );
                state.setVisibility(View.VISIBLE);
                break;
            // A fixed message for the dematerialized state, with no date.
            case "display_code_dematerialize":
                state.setText(getBaseScreen().getString(R.string.ticketing_label_ticket_code_message_display_code_dematerialize));
                state.setVisibility(View.VISIBLE);
                break;
            // "nothing" is an explicit state and still shows a message, unlike the default case.
            case "nothing":
                state.setText(getBaseScreen().getString(R.string.ticketing_label_ticket_code_message_nothing));
                state.setVisibility(View.VISIBLE);
                break;
            // Any type not listed above hides the button, just like "display_code".
            default:
                state.setVisibility(View.GONE);
                break;
        }
    }
    //endregion

    //region ZOOM CODE METHOD

    private void addZoomCode(AppCompatImageView zoom, Ticket ticket, int position) {
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
        // between tickets.
        zoom.setVisibility(canShowCode(ticket) ? View.VISIBLE : View.INVISIBLE);

        // zoom ticket
        zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog layout is inflated on each tap. The code is encoded on the main
                // thread at that moment, larger than the one in the row.
                TicketsBarecodeFullScreenBinding barecodeFullScreenBinding = DataBindingUtil.inflate(
                        getInflater(),
                        R.layout.tickets_barecode_full_screen,
                        null,
                        false
                );

                barecodeFullScreenBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

                boolean isQrCode = isQRCode(ticket);

                Bitmap barcodeBitmap;
                LinearLayoutCompat.LayoutParams layoutParams;
                // A QR code gets a 210 dp square with 56 dp side margins. A linear barcode is
                // encoded at the screen width minus 80 dp by 90 dp, keeps the layout's own size
                // and gets 16 dp margins.
                if (isQrCode) {
                    barcodeBitmap = encodeBitmap(
                            ticket.getBarcode(),
                            BarcodeFormat.QR_CODE,
                            ConvertUtils.dp2px(210),
                            ConvertUtils.dp2px(210)
                    );
                    // This cast requires the image's parent in the inflated layout to be a
                    // LinearLayoutCompat.
                    layoutParams = ((LinearLayoutCompat.LayoutParams) barecodeFullScreenBinding.itemBareCode.getLayoutParams());
                    layoutParams.gravity = Gravity.CENTER;
                    layoutParams.setMarginStart(ConvertUtils.dp2px(56));
                    layoutParams.setMarginEnd(ConvertUtils.dp2px(56));
                    layoutParams.width = ConvertUtils.dp2px(210);
                    layoutParams.height = ConvertUtils.dp2px(210);
                } else {
                    barcodeBitmap = encodeBitmap(
                            ticket.getBarcode(),
                            BarcodeFormat.CODE_128,
                            ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(80),
                            ConvertUtils.dp2px(90)
                    );
                    layoutParams = ((LinearLayoutCompat.LayoutParams) barecodeFullScreenBinding.itemBareCode.getLayoutParams());
                    layoutParams.gravity = Gravity.CENTER;
                    layoutParams.setMarginStart(ConvertUtils.dp2px(16));
                    layoutParams.setMarginEnd(ConvertUtils.dp2px(16));
                }
                // The params object is changed in place and then set again, so the view takes up
                // the new size and margins.
                barecodeFullScreenBinding.itemBareCode.setLayoutParams(layoutParams);

                barecodeFullScreenBinding.itemBareCode.setImageBitmap(barcodeBitmap);
                // Same spacing as in the row: a space after every character but the last.
                barecodeFullScreenBinding.itemCodeValue.setText(ticket.getBarcode().replaceAll(".(?!$)", "$0 "));

                // The dialog title and message repeat the row's owner and category, so the
                // enlarged code can be matched to its holder.
                AppDialogs.getInstance()
                        .general(
                                getOwner(ticket, position),
                                getCategory(ticket)
                        )
                        .withView(barecodeFullScreenBinding.getRoot())
                        .withIcon(R.drawable.tickets_zoom_icon)
                        .withPositiveButtonListener(getBaseScreen().getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
                            @Override
                            public void onClick() { }
                        })
                        .show();
            }
        });
    }

    //endregion
    //endregion
}
