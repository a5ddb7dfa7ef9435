package ru.lorrevio.client.v2.formbuilder.model.options;

import ru.lorrevio.client.v2.formbuilder.model.IBlock;
import ru.lorrevio.client.v2.formbuilder.model.IField;

/**
 * Display options of a whole form: the options of each block and of each field (BlockWidget asks
 * for both while it lays out a block).
 */
public interface IOptions {

    IBlockOptions getBlockOptions(IBlock block);

    IFieldOptions getFieldOptions(IField field);
}
