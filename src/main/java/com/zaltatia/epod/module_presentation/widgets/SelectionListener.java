package com.zaltatia.epod.module_presentation.widgets;

/**
 * Listen for when an item is selected
 */
public interface SelectionListener {
}
