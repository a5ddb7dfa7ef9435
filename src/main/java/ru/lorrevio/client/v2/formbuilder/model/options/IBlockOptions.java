package ru.lorrevio.client.v2.formbuilder.model.options;

/**
 * Display options of one form block, read by BlockWidget: whether its name row and icon show, and
 * which of its fields (by form name) share a row two by two.
 */
public interface IBlockOptions {

    boolean isShowName();

    boolean isShowIcon();

    boolean isHorizontalField(String formName);
}
