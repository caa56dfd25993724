package unnamed;

/**
 * A corner treatment; this plain one is the cut corner.
 */
public class CornerShape {
}
