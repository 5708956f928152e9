/*
 * Declares the Retrofit endpoints for track comments: paged listing, creating comments and
 * replies, liking and unliking, and paging a comment's replies. Paths have no leading slash, so
 * they resolve relative to the base URL's path.
 */
package com.quaralio.lane.data.remote.api

import com.quaralio.lane.domain.model.CommentSortBy
import com.quaralio.lane.domain.model.CreateReply
import com.quaralio.lane.domain.model.CreateTrackComment
import com.quaralio.lane.domain.model.CreatedCommentResponse
import com.quaralio.lane.domain.model.CreatedReplyResponse
import com.quaralio.lane.domain.model.LaneTrackComment
import com.quaralio.lane.domain.model.PaginatedResult
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommentsApi {
    /**
     * Callers that omit the arguments get page 1, 20 items and Newest sorting. A null
     * highlightCommentId is left out of the query string.
     */
    @GET("track/{trackId}/comments")
    suspend fun getTrackComments(
        @Path("trackId") trackId: String,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("sortBy") sortBy: CommentSortBy = CommentSortBy.Newest,
        @Query("highlightCommentId") highlightCommentId: String? = null
    ): PaginatedResult<LaneTrackComment>

    @POST("comment/{commentId}/reply")
    suspend fun replyToComment(
        @Path("commentId") commentId: String,
        @Body body: CreateReply
    ): CreatedReplyResponse

    @POST("comment/track")
    suspend fun createTrackComment(
        @Body body: CreateTrackComment
    ): CreatedCommentResponse

    /**
     * Liking and unliking share one path and differ only by POST versus DELETE. The raw body is
     * returned unparsed.
     */
    @POST("comment/{commentId}/like")
    suspend fun likeComment(@Path("commentId") commentId: String): ResponseBody

    @DELETE("comment/{commentId}/like")
    suspend fun unlikeComment(@Path("commentId") commentId: String): ResponseBody

    /**
     * Replies default to pages of 10, not the 20 used for top-level comments.
     */
    @GET("comment/{commentId}/replies")
    suspend fun getCommentReplies(
        @Path("commentId") commentId: String,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): PaginatedResult<LaneTrackComment>
}
