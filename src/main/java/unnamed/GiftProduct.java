package unnamed;

/**
 * A gift sold on the gifts showcase: the gift it gives, whether it is free and its image. Its
 * tariff comes through TariffOwner.
 */
public interface GiftProduct extends TariffOwner {

    int getGiftId();

    boolean isFree();

    MediaFormatInfo getImage();
}
