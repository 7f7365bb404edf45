// Stand-in for Material's R.string: the slider's strings.
package unnamed;

import studio.zenroro.sweet.hidden_feeling_quotes.R;

public final class SliderStrings {
  public static final int material_slider_value = R.string.material_slider_value;
  public static final int material_slider_range_start = R.string.material_slider_range_start;
  public static final int material_slider_range_end = R.string.material_slider_range_end;
}
