package androidx.swiperefreshlayout.widget;

/**
 * Делегат управляющий анимацией обновления по свайпу
 *
 * @see DefaultSwipeAnimationDelegate
 * @see MambaSwipeAnimationDelegate
 */
interface ISwipeAnimationDelegate {
    /**
     * Привязать анимацию к {@link CircleImageView}
     */
    void initAnimation(CircleImageView circleImageView);

    /**
     * Сбросить анимацию к состоянию до запуска
     *
     * @param circleImageView - отображение анимации
     */
    void reset(CircleImageView circleImageView);

    /**
     * Стартовать анимацию процесса
     */
    void startProgressAnimation(CircleImageView circleImageView);

    /**
     * @see CircularProgressDrawable#getAlpha()
     */
    int getAlpha();

    /**
     * @see CircularProgressDrawable#setAlpha(int)
     */
    void setAlpha(int alpha);

    /**
     * Отрисовать прогресс перетягивания анимации
     *
     * @param customRefreshOffsetTop - размер за которым
     *                               надо тянуть для обновления в кастомном значении
     */
    void setSwipeProgress(CircleImageView imageView, float distanceY, float totalDragDistance, int customRefreshOffsetTop, boolean usingCustomStart, int originalOffsetTop, int currentTargetOffsetTop);

    /**
     * @see CircularProgressDrawable#setArrowScale(float)
     */
    void setArrowScale(float scale);

    /**
     * Отменить обновление
     */
    void cancelRefresh();
}
