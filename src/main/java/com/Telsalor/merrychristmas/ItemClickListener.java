/*
 * Callback that receives the adapter position of a clicked list item.
 */
package com.Telsalor.merrychristmas;

/** Told which item of a list was clicked. */
public interface ItemClickListener {
    void onItemClick(int position);
}
