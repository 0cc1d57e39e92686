// Stand-in of the diagram framework: how one item sits in a list layout.
package oracle.diagram.framework.graphic.layout;

public final class ListConstraint {
  final Anchor anchor;
  final Fill fill;
  final float weight;

  private ListConstraint(Anchor anchor, Fill fill, float weight) {
    this.anchor = anchor;
    this.fill = fill;
    this.weight = weight;
  }

  /** A filling item takes the spare height (weight 1), any other keeps its size (weight 0). */
  public static ListConstraint create(Anchor anchor, Fill fill) {
    return create(anchor, fill, fill == Fill.BOTH ? 1 : 0);
  }

  public static ListConstraint create(Anchor anchor, Fill fill, float weight) {
    return new ListConstraint(anchor, fill, weight);
  }
}
