// Stand-in for androidx.viewpager2.adapter.FragmentViewHolder (library androidx.viewpager2:viewpager2):
// the holder of a fragment page, a frame its fragment's view goes in.
package androidx.viewpager2.adapter;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FragmentViewHolder extends RecyclerView.ViewHolder {
    FragmentViewHolder(FrameLayout container) {
        super(container);
    }

    public FrameLayout getContainer() {
        return (FrameLayout) itemView;
    }
}
