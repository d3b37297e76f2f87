package com.ixtano.cargo.activity.library.viewpagerindicator;

/**
 * This interface allows for the abstraction of Adapters with iconed pages.
 */
public interface IconPagerAdapter {
	/**
	 * Get icon representing the page at {@code index} in the adapter.
	 */
	int getIconResId(int index);

	/**
	 * Page count, which bounds the index values passed to getIconResId.
	 */
	int getCount();
}
