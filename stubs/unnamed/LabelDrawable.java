// Stand-in for Material's TooltipDrawable: a value's label, revealed by scale and alpha.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class LabelDrawable extends Drawable {
  final Paint paint = new Paint();
  public String text = "";
  // revealPivot is a fraction of the height.
  public float revealScaleX, revealScaleY, revealPivot, labelAlpha;

  @Override
  public final void draw(Canvas canvas) {
    canvas.save();
    canvas.scale(revealScaleX, revealScaleY, getBounds().centerX(), getBounds().top + getBounds().height() * revealPivot);
    paint.setAlpha((int) (255 * labelAlpha));
    // Plain text is drawn from the bounds' bottom-left corner, with none of Material's tooltip
    // shape or centring.
    canvas.drawText(text, getBounds().left, getBounds().bottom, paint);
    canvas.restore();
  }

  @Override
  public final void setAlpha(int alpha) {
    labelAlpha = alpha / 255f;
  }

  @Override
  public final void setColorFilter(ColorFilter filter) {
    paint.setColorFilter(filter);
  }

  @Override
  public final int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
