/*
 * Single-method callback, so adapters can take a lambda that receives the tapped item.
 */
package com.pelnotro.label.gui.base.listener;

/**
 * Click callback that adapters and holders hand the tapped item to.
 *
 * @param <T> the item type
 */
public interface OnItemClickListener<T> {
    void onItemClick(T item);
}
