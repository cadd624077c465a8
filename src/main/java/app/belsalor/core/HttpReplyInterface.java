/*
 * Declares the reply operations HttpReply implements: body chunks, completion with a response,
 * failure with a tag and detail, and a cancellation query.
 */
package app.belsalor.core;

public interface HttpReplyInterface
{
	void chunk(byte[] bytes);

	void done(HttpResponse response);

	void failed(TransportFailure tag, String detail);

	boolean isCancelled();

	Companion COMPANION = Companion.$$INSTANCE;

	public static final class Companion
	{
		static final Companion $$INSTANCE = new Companion();

		private Companion()
		{
		}
	}
}
