package ru.lorrevio.client.v2.view.adapters;

/**
 * Total count the container works with. It may differ from getRealCount, which counts one copy of
 * the blocks.
 */
public interface CircularAdapter {

    int getCount();

    /**
     * Used to get count of blocks in container
     *
     * @return single origin count
     */
    int getRealCount();

}
