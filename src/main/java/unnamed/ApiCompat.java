/*
 * Static one-line wrappers, each calling one Android graphics, text, job or media API, with fixed
 * arguments where the API needs them.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.media.metrics.LogSessionId;
import android.view.textclassifier.TextSelection;

public abstract class ApiCompat {

	/**
	 * Edge pixels are clamped, so the blur extends the border colors rather than repeating or
	 * mirroring the content.
	 */
	public static RenderEffect blurEffect(float radiusX, float radiusY) {
		return RenderEffect.createBlurEffect(radiusX, radiusY, Shader.TileMode.CLAMP);
	}

	public static Font.Builder createFontBuilder(Font font) {
		return new Font.Builder(font);
	}

	/**
	 * Reads only glyph 0, so for the single-space run from shapeSpace this is the font chosen for
	 * that space.
	 */
	public static Font firstFont(PositionedGlyphs glyphs) {
		return glyphs.getFont(0);
	}

	public static void applyExpedited(JobInfo.Builder builder) {
		builder.setExpedited(true);
	}

	public static boolean noSession(LogSessionId logSessionId) {
		return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
	}

	public static void applyRenderEffect(RenderNode node, RenderEffect effect) {
		node.setRenderEffect(effect);
	}

	public static PositionedGlyphs shapeSpace(Paint paint) {
		// Shapes one space character, with the context equal to the run, at origin 0,0 and
		// left-to-right, using the paint's font settings.
		return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0f, 0f, false, paint);
	}

	public static void applyTextClassification(TextSelection.Request.Builder builder) {
		builder.setIncludeTextClassification(true);
	}
}
