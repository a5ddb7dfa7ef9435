/*
 * Holds a RequestSpec, success and error ResultHandlers and an optional Integer code in final
 * fields and exposes them through Delegate's getters; builder() starts a ResultSpecBuilder.
 */
package unnamed;

public final class ResultSpec
	extends Delegate
{
	public final RequestSpec request;

	public final ResultHandler successHandler;

	public final ResultHandler errorHandler;

	public final Integer code;

	public ResultSpec(RequestSpec request, ResultHandler request1, ResultHandler request2, Integer code, byte[] marker)
	{
		this.request = request;
		successHandler = request1;
		errorHandler = request2;
		this.code = code;
	}

	public static ResultSpecBuilder builder()
	{
		return new ResultSpecBuilder(null);
	}

	/**
	 * RequestSpec serves both as the Scheduler here and as the RequestType below, so both getters
	 * return the same object.
	 */
	@Override
	public final Scheduler getScheduler()
	{
		return request;
	}

	@Override
	public final Integer getCode()
	{
		return code;
	}

	@Override
	public final ResultHandler getErrorHandler()
	{
		return errorHandler;
	}

	@Override
	public final RequestType getRequestType()
	{
		return request;
	}

	public final ResultHandler getSuccessHandler()
	{
		return successHandler;
	}

	public final RequestSpec getRequest()
	{
		return request;
	}

}
