/*
 * Finds read positions in an Ogg stream through a state machine kept in state; each seekPosition
 * call returns a byte position for the caller to read from next, or a negative result. Without a
 * known total, the first calls jump near the end, walk pages to learn the last granule, and return
 * to the start. startSeek then narrows byte bounds around a target granule by interpolation and
 * finishes with a page-by-page scan, and the page reader, bounds and state carry over between
 * calls.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class OggSeeker implements Extractor {

	public final DataSource dataSource;
	public final long start;
	public final long end;
	public final OggPageReader pageReader;
	public long startPosition;
	public byte state;
	public long targetGranule;
	public long totalGranules;
	public long lowPosition;
	public long highPosition;
	public long lowGranule;
	public long highGranule;

	/**
	 * A data size matching the range, or a total flagged as known, means the given total is used
	 * and no measuring pass runs.
	 */
	public OggSeeker(DataSource dataSource, long start, long end, long dataSize, long totalGranules, boolean totalGranuleKnown) {
		Assertions.checkArgument(start >= 0L && end > start);
		this.dataSource = dataSource;
		this.start = start;
		this.end = end;
		if (dataSize == end - start || totalGranuleKnown) {
			this.totalGranules = totalGranules;
			this.state = 4;
		} else {
			this.state = 0;
		}

		this.pageReader = new OggPageReader();
	}

	@Override
	public final SeekMap createSeekMap() {
		return this.totalGranules != 0L ? new OggSeekMap(this) : null;
	}

	@Override
	public final long seekPosition(ExtractorInput input) throws EOFException, InterruptedIOException, DataReadException,
			StreamReadException, AssetReadException, ContentReadException, FileReadException, HttpReadException,
			CacheReadException {
		byte state = this.state;
		long end = this.end;
		OggPageReader pageReader = this.pageReader;
		if (state != 0) {
			if (state != 1) {
				if (state != 2) {
					if (state != 3) {
						if (state == 4) {
							return -1L;
						}
						StateErrors.unreachable();
						return 0L;
					}
				} else {
					long lowPosition = this.lowPosition;
					long highPosition = this.highPosition;
					long nextPosition;
					// Equal bounds end the interpolation; -1 hands over to the linear scan below.
					if (lowPosition == highPosition) {
						nextPosition = -1L;
					} else {
						long currentPosition = input.position;
						if (!pageReader.skipToPageStartPosition(input, highPosition)) {
							nextPosition = this.lowPosition;
							if (nextPosition == currentPosition) {
								Logger.warn("No ogg page can be found.");
								throw new EOFException("No ogg page can be found.");
							}
						} else {
							pageReader.readHeader(input, false);
							input.peekPosition = 0;
							long targetGranule = this.targetGranule;
							long granulePosition = pageReader.granulePosition;
							long granuleDistance = targetGranule - granulePosition;
							int pageSize = pageReader.headerLength + pageReader.bodyLength;
							// close enough to the target: finish with a linear scan
							if (0L <= granuleDistance && granuleDistance < 72000L) {
								nextPosition = -1L;
							} else {
								// A page past the target lowers the high bound to where this call
								// started; a page before it raises the low bound to just after
								// that page.
								if (granuleDistance < 0L) {
									this.highPosition = currentPosition;
									this.highGranule = granulePosition;
								} else {
									this.lowPosition = input.position + pageSize;
									this.lowGranule = granulePosition;
								}

								long high = this.highPosition;
								nextPosition = this.lowPosition;
								// Bounds under 100000 bytes apart collapse high onto low, so the
								// next call sees equal bounds and switches to the linear scan.
								if (high - nextPosition < 100000L) {
									this.highPosition = nextPosition;
								} else {
									// A target at or behind the page steps back two page sizes
									// instead of one. Example: bounds 0..1,000,000 bytes and
									// 0..1,000,000 granules, target 500,000; a 4,000-byte page at
									// input position 200,000 with granule 100,000 gives low
									// 204,000, start 196,000 and 796,000 × 400,000 / 900,000 +
									// 196,000 = 549,777, inside [204,000, 999,999].
									long offset = pageSize * (granuleDistance <= 0L ? 2L : 1L);
									long pageStart = input.position - offset;
									// interpolate the byte position between the current bounds
									nextPosition = Util.constrainValue((high - nextPosition) * granuleDistance / (this.highGranule - this.lowGranule) + pageStart, nextPosition, high - 1L);
								}
							}
						}
					}

					if (nextPosition != -1L) {
						return nextPosition;
					}

					this.state = 3;
				}

				// State 3: walk forward page by page, moving the low bound past each page whose
				// granule is still at or below the target.
				while (true) {
					pageReader.skipToPageStartPosition(input, -1L);
					pageReader.readHeader(input, false);
					if (pageReader.granulePosition > this.targetGranule) {
						input.peekPosition = 0;
						this.state = 4;
						// For a non-negative granule, -(lowGranule + 2) is at most -2, so it never
						// matches the -1 that means done.
						return -(this.lowGranule + 2L);
					}

					input.advancePeekPosition(pageReader.headerLength + pageReader.bodyLength, false);
					this.lowPosition = input.position;
					this.lowGranule = pageReader.granulePosition;
				}
			}
		} else {
			// State 0: record where reading began and, if end minus 65307 lies beyond it, return
			// that point so measuring starts there; otherwise fall through and measure from here.
			long position = this.startPosition = input.position;
			this.state = 1;
			long lastPageSearchPosition = end - 65307L;
			if (lastPageSearchPosition > position) {
				return lastPageSearchPosition;
			}
		}

		pageReader.headerType = 0;
		pageReader.granulePosition = 0L;
		pageReader.segmentCount = 0;
		pageReader.headerLength = 0;
		pageReader.bodyLength = 0;
		if (!pageReader.skipToPageStartPosition(input, -1L)) {
			throw new EOFException();
		}

		pageReader.readHeader(input, false);
		input.advancePeekPosition(pageReader.headerLength + pageReader.bodyLength, false);
		long granulePosition;
		while (true) {
			granulePosition = pageReader.granulePosition;
			// Measuring stops at a page with header flag 4, when no further page starts, at end,
			// or when a header fails to read.
			if ((pageReader.headerType & 4) == 4 || !pageReader.skipToPageStartPosition(input, -1L) || input.position >= end
					|| !pageReader.readHeader(input, true)) {
				break;
			}

			int pageSize = pageReader.headerLength + pageReader.bodyLength;
			try {
				input.advancePeekPosition(pageSize, false);
				continue;
			} catch (EOFException e) {
				// the last page is incomplete: keep the granule read so far
			}
			break;
		}

		this.totalGranules = granulePosition;
		this.state = 4;
		return this.startPosition;
	}

	@Override
	public final void startSeek(long timeUs) {
		// The requested value is clamped to 0..totalGranules-1 and used as the target granule, and
		// the bounds reset to the whole range.
		this.targetGranule = Util.constrainValue(timeUs, 0L, this.totalGranules - 1L);
		this.state = 2;
		this.lowPosition = this.start;
		this.highPosition = this.end;
		this.lowGranule = 0L;
		this.highGranule = this.totalGranules;
	}
}
