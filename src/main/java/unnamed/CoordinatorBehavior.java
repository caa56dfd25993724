package unnamed;

/**
 * The project's base class of sheet behaviours.
 */
public class CoordinatorBehavior {
}
