package app.core;

/** Basic representation for a runtime feature toggle. */
public interface NamedToggle {

  /** Returns whether this toggle should take effect. */
  boolean isEnabled();

  /** Returns whether the corresponding UI element for this toggle should be rendered. */
  boolean isVisible();

  /** Returns the name of this toggle. */
  String getName();
}
