package unnamed;

/**
 * A guideline.
 */
public final class GuideWidget extends LayoutWidget {
}
