/*
 * Serves the comment features on tracks: liking and unliking a comment, posting a comment or a
 * reply, and loading pages of track comments or comment replies. The methods share no state but
 * the injected CommentsApi and need no call order. Each one logs an ID and then passes its
 * arguments straight on to the API.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.remote.api.CommentsApi
import com.quaralio.lane.data.utils.NetworkResult
import javax.inject.Inject
import com.quaralio.lane.domain.model.CommentSortBy
import com.quaralio.lane.domain.model.CreateReply
import com.quaralio.lane.domain.model.CreateTrackComment
import com.quaralio.lane.domain.model.CreatedCommentResponse
import com.quaralio.lane.domain.model.CreatedReplyResponse
import com.quaralio.lane.domain.model.LaneTrackComment
import com.quaralio.lane.domain.model.PaginatedResult
import com.quaralio.lane.domain.repository.CommentsRepository
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

/**
 * Each method wraps exactly one CommentsApi call in safeApiCall and returns the API's result type
 * inside a NetworkResult; no caching or mapping happens here.
 */
class CommentsRepositoryImpl @Inject constructor(
    private val api: CommentsApi,
) : BaseRepository(), CommentsRepository {

    override fun likeComment(commentId: String): Flow<NetworkResult<ResponseBody>> {
        return safeApiCall {
            LaneLogger.e("Like Comment Started: Track ID" + commentId)
            // Like and unlike hand back the raw ResponseBody, so any parsing of the server's
            // answer is left to the caller.
            api.likeComment(commentId)
        }
    }

    override fun unlikeComment(commentId: String): Flow<NetworkResult<ResponseBody>> {
        return safeApiCall {
            LaneLogger.e("Unlike Comment Started: Track ID" + commentId)
            api.unlikeComment(commentId)
        }
    }

    override fun postComment(comment: CreateTrackComment): Flow<NetworkResult<CreatedCommentResponse>> {
        return safeApiCall {
            LaneLogger.e("Posting Comment Started: Track ID" + comment.trackId)
            api.createTrackComment(comment)
        }
    }


    // Gets a page of replies to the given comment
    override fun getRepliesForComment(
        page: Int,
        pageSize: Int,
        commentId: String
    ): Flow<NetworkResult<PaginatedResult<LaneTrackComment>>> {
        return safeApiCall {
            LaneLogger.e("Get Comment Replies Started: Comment ID" + commentId)
            // The arguments are reordered here: this method takes page and page size first, but
            // the API expects the comment ID first.
            api.getCommentReplies(commentId,page, pageSize,)
        }
    }



    override fun getCommentsForTrack(
        trackId: String,
        page: Int,
        pageSize: Int,
        sortBy: CommentSortBy,
        cursor: String?
    ): Flow<NetworkResult<PaginatedResult<LaneTrackComment>>> {
        return safeApiCall {
            LaneLogger.e("Get Sorted Comments Started: Track ID: " + trackId + " for " + sortBy.toString())
            // A null cursor is passed on unchanged, and so is sortBy; its toString form is what
            // appears in the log line above.
            api.getTrackComments(trackId,page, pageSize, sortBy, cursor)
        }
    }



    override fun postReply(commentId: String, reply: CreateReply): Flow<NetworkResult<CreatedReplyResponse>> {
        return safeApiCall {
            LaneLogger.e("Posting Reply Started: Comment ID" + commentId)
            // In postComment the track ID travels inside the comment body, but here the target
            // comment ID is passed next to the reply body.
            api.replyToComment(commentId, reply)
        }
    }
}
