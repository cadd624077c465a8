package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import app.belsalor.core.CoreInterface;
import app.belsalor.core.DocumentSummary;
import app.belsalor.core.LocalRecording;
import app.belsalor.core.RecordSummary;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * RecordingBlock's labels other than 5, moved out verbatim (left out of the build): nothing builds
 * them (the first commit has no caller of these labels), and they run over obfuscated library
 * internals (activity-result registry, image options, popup, drag, text cursor) and the missing
 * LocalRecordingJob, HomeListState, RecordActionJob and RangeReloadJob. Their imports are
 * RecordingBlock's first-commit ones.
 */
final class RecordingBlockKinds {
	public final Object a(Object obj) {
		switch (this.label) {
			case 0: {
				// Registers a result launcher under `key`. It assigns a request code, stores the
				// callback, then delivers any result that arrived before registration.
				n3 launcherHolder = (n3) this.stateA;
				vz registry = (vz) this.stateC;
				xi contract = (xi) this.stateE;
				String key = (String) this.stateD;
				zc2 flagState = (zc2) this.stateB;
				s3 currentCallback = new s3(flagState, (byte) 0);
				hl3 pickerState = (zc2) currentCallback.k;
				Bundle resultsBundle = registry.g;
				Map contractCodeByHashCode = registry.a;
				LinkedHashMap pendingResults = registry.f;
				LinkedHashMap codeByKey = registry.b;
				// A code is drawn only the first time a key is seen; later registrations reuse it.
				if (((Integer) codeByKey.get(key)) == null) {
					o3 generator = new o3((byte) 0);
					ag0 codes = new ag0(generator, new my0(generator, (byte) 29), (byte) 1);
					Iterator iterator = new d30(codes).iterator();
					Number number;
					// first generated request code that is not registered yet
					do {
						if (!iterator.hasNext()) {
							a2.f("Sequence contains no element matching the predicate.");
							return null;
						}
						number = (Number) iterator.next();
					} while (contractCodeByHashCode.containsKey(number.intValue()));
					int intValue = number.intValue();
					// Both maps are written together so code-to-key and key-to-code lookups stay
					// in step.
					contractCodeByHashCode.put(intValue, key);
					codeByKey.put(key, Integer.valueOf(intValue));
				}
				registry.e.put(key, new p3(currentCallback, contract));

				// A result parked while no callback was registered is removed before delivery, so
				// it reaches the callback once.
				if (pendingResults.containsKey(key)) {
					Object parcelable = pendingResults.get(key);
					pendingResults.remove(key);
					((g21) pickerState.getValue()).a(parcelable);
				}

				Object obj3;
				// From API 34 the typed lookup is used. Older versions read the untyped parcelable
				// and treat anything that is not an l3 as absent.
				if (Build.VERSION.SDK_INT >= 34) {
					obj3 = x2.b(key, resultsBundle);
				} else {
					Parcelable stored = resultsBundle.getParcelable(key);
					obj3 = l3.class.isInstance(stored) ? stored : null;
				}
				l3 result = (l3) obj3;
				if (result != null) {
					// The stored result is dropped from the bundle before parsing, so a later
					// registration does not replay it.
					resultsBundle.remove(key);
					int resultCode = result.j;
					Object parsed = contract.V(result.k, resultCode);
					((g21) pickerState.getValue()).a(parsed);
				}

				launcherHolder.a = new q3(registry, key, contract);
				return new t3(launcherHolder, (byte) 0);
			}
			case 1: {
				ht3 animatable = (ht3) this.stateA;
				u8 requestHolder = (u8) this.stateC;
				yb1 sizeSpec = (yb1) this.stateD;
				ce alignment = (ce) this.stateE;
				e60 contentScale = (e60) this.stateB;
				yo1 extraOptions = (yo1) obj;
				qo1 config = requestHolder.a;
				extraOptions.h = animatable;
				extraOptions.i = sizeSpec;
				extraOptions.c = alignment;
				extraOptions.d = contentScale;
				// With no config in requestHolder, all three derived options are null.
				extraOptions.e = config != null ? config.y : null;
				extraOptions.f = config != null ? config.z : null;
				extraOptions.g = config != null ? (h54) rl.A(config, x10.t) : null;
				return t14.a;
			}
			case 2: {
				xr2 popupLayout = (xr2) this.stateA;
				e21 onDismiss = (e21) this.stateC;
				bs2 properties = (bs2) this.stateE;
				String tag = (String) this.stateD;
				xk1 direction = (xk1) this.stateB;
				// The popup is attached to its parent with its stored layout params before n
				// applies the callbacks and settings.
				popupLayout.y.addView(popupLayout, popupLayout.z);
				popupLayout.n(onDismiss, properties, tag, direction);
				return new t3(popupLayout, (byte) 1);
			}
			case 3: {
				LocalRecording recordSummary = (LocalRecording) obj;
				zc2 recordSummaryState = (zc2) this.stateB;
				// The selected recording is cleared before the job is launched with it.
				recordSummaryState.setValue(null);

				Context context = (Context) this.stateC;
				g21 onClick = (g21) this.stateD;
				AllowanceRoot navController = (AllowanceRoot) this.stateE;
				c70 scope = (c70) this.stateA;
				db0.G(scope, null, null, new LocalRecordingJob(context, onClick, navController, recordSummary, null, (byte) 2), 3);
				return t14.a;
			}
			case 4: {
				HomeListState listState = (HomeListState) this.stateA;
				qn1 contentScope = (qn1) obj;
				pl2 documentsState = listState.documents;
				u21 mainPadding = (u21) this.stateC;
				c70 scope = (c70) this.stateD;
				CoreInterface service = (CoreInterface) this.stateE;
				g21 onClick = (g21) this.stateB;
				// The error item is added first, above every other item, whenever the error text
				// is non-empty.
				if (((String) listState.error.getValue()).length() > 0) {
					ErrorItemContent errorContent = new ErrorItemContent(listState, scope, service, (byte) 3);
					qn1.b(contentScope, "error", new c00(1507175694, true, errorContent));
				}

				// Until loading finishes, only the loading item is added and both sections are
				// skipped.
				if (!(Boolean) listState.loaded.getValue()) {
					qn1.b(contentScope, "loading", HomeListSingletons.loadingItem);
				} else {
					List documents = (List) documentsState.getValue();
					// A null document list omits the whole section. An empty list still shows the
					// header, followed by "documents-none".
					if (documents != null) {
						Map documentDetails = (Map) listState.documentDetails.getValue();
						DocumentsHeaderContent documentBadges = new DocumentsHeaderContent(documents, (byte) 1);
						qn1.b(contentScope, "documents", new c00(809920265, true, documentBadges));
						if (documents.isEmpty()) {
							qn1.b(contentScope, "documents-none", HomeListSingletons.noDocumentsItem);
						}

						int docIndex = 0;
						for (Object document : documents) {
							// The index can only go negative after int overflow, and this branch
							// then ends in a throw.
							if (docIndex < 0) {
								xi.a0();
								throw null;
							}
							DocumentSummary documentSummary = (DocumentSummary) document;
							// The "doc-" and "record-" prefixes keep ids from the two lists from
							// colliding as item keys.
							String itemKey = hv1.q("doc-", documentSummary.getId());
							DocumentItemContent documentCard = new DocumentItemContent(documentSummary, documentDetails, docIndex, onClick, (byte) 0);
							qn1.b(contentScope, itemKey, new c00(-1892433853, true, documentCard));
							docIndex++;
						}
					}
					List records2 = (List) listState.records.getValue();
					// A null record list is treated as empty, so once loaded the records header is
					// always shown.
					if (records2 == null) {
						records2 = eq0.j;
					}
					boolean hasDocuments = (List) documentsState.getValue() != null;

					RecordsHeaderContent recordBadges = new RecordsHeaderContent((byte) 1, records2, hasDocuments);
					qn1.b(contentScope, "records", new c00(1063986406, true, recordBadges));
					if (records2.isEmpty()) {
						qn1.b(contentScope, "records-none", HomeListSingletons.noRecordsItem);
					}

					int index = 0;
					for (Object record : records2) {
						if (index < 0) {
							xi.a0();
							throw null;
						}
						RecordSummary recordSummary2 = (RecordSummary) record;
						String itemKey = hv1.q("record-", recordSummary2.getId());
						RecordItemContent recordCard = new RecordItemContent(recordSummary2, index, mainPadding);
						qn1.b(contentScope, itemKey, new c00(-1241997802, true, recordCard));
						index++;
					}
				}
				return t14.a;
			}
			case 6: {
				float floatValue = (Float) obj;
				oa2 dragNode = (oa2) this.stateA;
				g23 changeRef = (g23) this.stateC;
				d23 objectRef = (d23) this.stateD;
				c23 stopStartFlag = (c23) this.stateB;
				boolean z = false;
				ia3 mapper = (ia3) this.stateE;
				ka2 change = oa2.I(dragNode.g);
				if (change != null) {
					af1 stylusHost = (af1) dragNode.e;
					// `position` packs x as float bits in the high 32 bits and y in the low 32.
					// Each axis feeds its own tracker with the same time.
					long time = change.b;
					long position = change.a;
					((w34) stylusHost.k).a(time, Float.intBitsToFloat((int) (position >> 32)));
					((w34) stylusHost.l).a(time, Float.intBitsToFloat((int) (position & 4294967295L)));
					ka2 merged = ((ka2) changeRef.j).a(change);
					changeRef.j = merged;
					objectRef.j = mapper.j(mapper.f(merged.a));
					stopStartFlag.j = !px1.y(objectRef.j - floatValue);
					z = true;
				}

				// True only when a pending change was consumed.
				return Boolean.valueOf(z);
			}
			case 7: {
				RecordSummary record2 = (RecordSummary) this.stateE;
				zc2 reloadState = (zc2) this.stateB;
				AllowanceRoot navController = (AllowanceRoot) this.stateD;
				h83 modifier = (h83) this.stateA;
				eu.t(modifier, new RecordActionJob(reloadState, navController, record2, null, (byte) 3), (e21) this.stateC);
				return t14.a;
			}
			case 8: {
				zc2 startState = (zc2) this.stateB;
				// The start date is reset to today before the range reload job starts.
				startState.setValue(LocalDate.now());
				c70 scope = (c70) this.stateA;
				zc2 endState = (zc2) this.stateC;
				RangeReloadTarget rangeTarget = (RangeReloadTarget) this.stateD;
				CoreInterface service = (CoreInterface) this.stateE;
				db0.G(scope, null, null, new RangeReloadJob(endState, rangeTarget, service, null, (byte) 0), 3);
				return new rf();
			}
			default: {
				q80 screenDimensions = (q80) this.stateA;
				ah2 density = (ah2) this.stateC;
				ht3 animatable2 = (ht3) this.stateD;
				xo1 textAnimation = (xo1) this.stateE;
				oj3 paintFactory = (oj3) this.stateB;
				pl1 drawScope = (pl1) obj;
				drawScope.a();

				ft drawParams = drawScope.j;
				float strokeWidthDp = screenDimensions.c.h();
				// Nothing is drawn when this value is zero.
				if (strokeWidthDp != 0.0f) {
					long mask = 4294967295L;

					long langToOriginalText = animatable2.b;
					int rangeConstant = ju3.c;
					int offset = density.w((int) (langToOriginalText >> 32));

					au3 layoutResult = textAnimation.d();

					a23 rectBounds;
					if (layoutResult != null) {
						// Without a layout result, a zero rect is used, so the line starts at the
						// origin.
						rectBounds = layoutResult.a.c(offset);
					} else {
						rectBounds = new a23(0.0f, 0.0f, 0.0f, 0.0f);
					}

					// Stroke width is 2 dp in pixels, floored, never below 1. At a density of
					// 2.625 that gives 5.25, floored to 5.
					float rawRight = (float) Math.floor(drawScope.C(2.0f));
					if (rawRight < 1.0f) {
						rawRight = 1.0f;
					}

					// keep the line inside the drawing area and snap it to the pixel grid
					float left = rectBounds.a + (rawRight / 2.0f);
					float right = Float.intBitsToFloat((int) (drawParams.d() >> 32)) - (rawRight / 2.0f);

					// The two clamps make center = max(left, rawRight / 2), never past the right
					// edge.
					if (left > right) left = right;
					float center = rawRight / 2.0f;
					if (!(left < center)) center = left;

					// Odd widths are centered on a half pixel and even widths on a whole pixel, so
					// both edges fall on pixel boundaries. Width 3 at 10.2 gives 10.5 (9 to 12).
					// Width 2 at 10.6 gives 11 (10 to 12).
					if (((int) rawRight) % 2 == 1) {
						center = (float) Math.floor(center) + 0.5f;
					} else {
						center = (float) Math.rint(center);
					}

					// Both points share x and take the rect's top and bottom as y, giving a
					// vertical line.
					long left2 = ((long) Float.floatToRawIntBits(center) << 32) | (mask & Float.floatToRawIntBits(rectBounds.b));

					long right2 = ((long) Float.floatToRawIntBits(center) << 32) | (mask & Float.floatToRawIntBits(rectBounds.d));

					ct canvas = drawParams.j.c;

					by3 paint = drawParams.m;
					// The paint is created once and cached in drawParams.m.
					if (paint == null) {
						paint = gp.g();
						paint.r(1);
						drawParams.m = paint;
					}
					Paint paint2 = (Paint) paint.k;
					paintFactory.a(strokeWidthDp, drawParams.d(), paint);
					// The cached paint is brought back to these fixed settings on every draw. Each
					// setter runs only when the current value differs.
					if (!ch1.f((ro) paint.m, null)) {
						paint.k(null);
					}
					if (paint.j != 3) {
						paint.i(3);
					}
					if (paint2.getStrokeWidth() != rawRight) {
						paint.q(rawRight);
					}
					if (paint2.getStrokeMiter() != 4.0f) {
						paint2.setStrokeMiter(4.0f);
					}

					if (paint.d() != 0) {
						paint.o(0);
					}

					if (paint.e() != 0) {
						paint.p(0);
					}
					if (!ch1.f((f9) paint.n, null)) {
						paint.m(null);
					}
					if (!paint2.isFilterBitmap()) {
						paint.l(1);
					}

					canvas.o(left2, right2, paint);
				}
				return t14.a;
			}
		}
	}

	public RecordingBlock(c70 scope, zc2 state, Object valueC, Object valueD, Object valueE, byte label) {
		this.label = label;
		stateA = scope;
		stateB = state;
		stateC = valueC;
		stateD = valueD;
		stateE = valueE;
	}

	public RecordingBlock(xr2 popupLayout, e21 onDismiss, bs2 properties, String tag, xk1 direction) {
		label = 2;
		stateA = popupLayout;
		stateC = onDismiss;
		stateE = properties;
		stateD = tag;
		stateB = direction;
	}

	public RecordingBlock(h83 modifier, e21 columnScope, zc2 mutableState, AllowanceRoot uiDoneParams, RecordSummary snapshotState) {
		label = 7;
		stateA = modifier;
		stateC = columnScope;
		stateB = mutableState;
		stateD = uiDoneParams;
		stateE = snapshotState;
	}

}
