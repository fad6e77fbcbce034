package app.adapters;

/**
 * Marker of the values MultiItemAdapter keeps as its selection callback (MultiItemAdapter.selected); the always-on
 * display passes an AodTaggedValue. No member is called through it.
 */
public interface AdapterListener {
}
