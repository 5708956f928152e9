package com.quaralio.lane.domain.repository

import com.quaralio.lane.domain.model.CommentSortBy
import com.quaralio.lane.domain.model.CreateReply
import com.quaralio.lane.domain.model.CreateTrackComment
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.CreatedCommentResponse
import com.quaralio.lane.domain.model.CreatedReplyResponse
import com.quaralio.lane.domain.model.LaneTrackComment
import com.quaralio.lane.domain.model.PaginatedResult
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

/**
 * Lane 评论领域仓库接口
 * 
 * 定义评论相关的操作契约
 */
interface CommentsRepository {
    
    /**
     * 取消点赞评论
     */
    fun unlikeComment(commentId: String): Flow<NetworkResult<ResponseBody>>
    
    /**
     * 点赞评论
     */
    fun likeComment(commentId: String): Flow<NetworkResult<ResponseBody>>
    
    /**
     * 发布音轨评论
     */
    fun postComment(comment: CreateTrackComment): Flow<NetworkResult<CreatedCommentResponse>>
    
    /**
     * 获取评论回复分页
     */
    fun getRepliesForComment(page: Int, pageSize: Int, commentId: String): Flow<NetworkResult<PaginatedResult<LaneTrackComment>>>
    
    /**
     * 获取排序后的评论
     */
    fun getCommentsForTrack(trackId: String, page: Int, pageSize: Int, sortBy: CommentSortBy, cursor: String?): Flow<NetworkResult<PaginatedResult<LaneTrackComment>>>
    
    /**
     * 发布回复
     */
    fun postReply(commentId: String, reply: CreateReply): Flow<NetworkResult<CreatedReplyResponse>>
}
