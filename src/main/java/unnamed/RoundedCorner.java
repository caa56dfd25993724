/*
 * The rounded corner treatment, chosen by AgentLauncher.createCorner for any family but 1.
 */
package unnamed;

public final class RoundedCorner extends CornerShape {
}
