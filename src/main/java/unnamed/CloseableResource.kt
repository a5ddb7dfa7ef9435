package unnamed

public interface CloseableResource {
    public fun close()
}
