package unnamed;

import androidx.annotation.Nullable;

/**
 * Callback for list changes. Every method reports a contiguous run starting at a position, except
 * onMoved, which moves one item.
 */
public interface ListUpdateCallback {

  /**
   * 数据集的位置{@code position}处更新有{@code count}个项目.
   *
   * @param position 第一个更改的项的位置.
   * @param count    更改项的数量.
   * @param payload  有关更改的可选有效载荷对象.
   */
  void onChanged(int position, int count, @Nullable Object payload);

  /**
   * 从{@code position}开始向数据集中插入{@code count}个项目.
   *
   * @param position 新插入项的位置.
   * @param count    插入项的个数.
   */
  void onInserted(int position, int count);

  /**
   * 数据集中的项从{@code fromPosition}移动到{@code toPosition}.
   *
   * @param fromPosition 移动前项的位置.
   * @param toPosition   移动项的新位置.
   */
  void onMoved(int fromPosition, int toPosition);

  /**
   * 从{@code position}开始从数据集中移除{@code count}个项目.
   *
   * @param position 已删除项的位置.
   * @param count    已删除项的个数.
   */
  void onRemoved(int position, int count);
}
