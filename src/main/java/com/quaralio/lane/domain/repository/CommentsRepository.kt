package com.quaralio.lane.domain.repository

import com.quaralio.lane.domain.model.CommentSortBy
import com.quaralio.lane.domain.model.CreateReply
import com.quaralio.lane.domain.model.CreateTrackComment
import kotlinx.coroutines.flow.Flow

/**
 * Lane 评论领域仓库接口
 * 
 * 定义评论相关的操作契约
 */
interface CommentsRepository {
    
    /**
     * 获取音轨评论
     */
    fun getTrackComments(trackId: String): Flow<Any>
    
    /**
     * 获取评论回复
     */
    fun getCommentReplies(commentId: String): Flow<Any>
    
    /**
     * 发布音轨评论
     */
    fun postTrackComment(comment: CreateTrackComment): Flow<Any>
    
    /**
     * 获取音轨评论分页
     */
    fun getTrackCommentsPage(page: Int, limit: Int, trackId: String): Flow<Any>
    
    /**
     * 获取排序后的评论
     */
    fun getSortedComments(trackId: String, page: Int, limit: Int, sortBy: CommentSortBy, filter: String): Flow<Any>
    
    /**
     * 发布回复
     */
    fun postReply(commentId: String, reply: CreateReply): Flow<Any>
}
