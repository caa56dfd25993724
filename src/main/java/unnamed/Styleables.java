package unnamed;

import com.digitalonellc.agent.R;

public final class Styleables {
   public static final int[] shapeAppearance = R.styleable.ShapeAppearance;
   public static final int[] materialShape = R.styleable.MaterialShape;
}
