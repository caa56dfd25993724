package unnamed;

/**
 * Holds the value that the solver finds for one anchor.
 */
public final class SolverSlot {
   public final int type;
   public float value;

   public SolverSlot(int type) {
      this.type = type;
   }

   /**
    * type is kept; only value goes back to 0.
    */
   public final void reset() {
      this.value = 0.0F;
   }
}
