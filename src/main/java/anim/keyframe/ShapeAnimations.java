/*
 * Builds, for each element of the given list, one path animation through its ۆ().a() chain and one
 * integer animation through its ຈ().a() chain. All three lists keep the input order, so index i
 * refers to the same element in each.
 */
package anim.keyframe;

import android.graphics.Path;

import com.vivo.mobilead.lottie.c.b.g;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.model.content.ShapeData;

public class ShapeAnimations {
  private final List<BaseAnimation<ShapeData, Path>> pathAnimations;
  private final List<BaseAnimation<Integer, Integer>> integerAnimations;
  private final List<g> shapeDataList;

  public ShapeAnimations(List<g> shapes) {
    shapeDataList = shapes;
    // Presized to the input count; the getters return these live lists, not copies.
    pathAnimations = new ArrayList<>(shapes.size());
    integerAnimations = new ArrayList<>(shapes.size());
    for (int i = 0; i < shapes.size(); i++) {
      pathAnimations.add(shapes.get(i).ۆ().a());
      integerAnimations.add(shapes.get(i).ຈ().a());
    }
  }

  public List<BaseAnimation<ShapeData, Path>> getPathAnimations() {
    return pathAnimations;
  }

  public List<BaseAnimation<Integer, Integer>> getIntegerAnimations() {
    return integerAnimations;
  }

  public List<g> getShapeDataList() {
    return shapeDataList;
  }
}
