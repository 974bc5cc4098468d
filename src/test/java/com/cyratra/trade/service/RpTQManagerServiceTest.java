/*
 * Tests the table sign manager service. It covers saving single and batch signs, lookups by id,
 * sign number, agent and merchant, paging and counting with an example, numbering new signs, and
 * handing signs from an agent to an agent one level below. Each test empties the sign table. The
 * hand-over tests show that a valid list moves every listed sign one level down and records the
 * new agent in that level's slot. Any bad id in the list makes the service throw BizException with
 * code 1000 and leave all the signs unchanged.
 */
package com.cyratra.trade.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyratra.common.core.exception.BizException;
import com.cyratra.common.core.page.PageParam;
import com.cyratra.trade.entity.tq.TQInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-context.xml")
public class RpTQManagerServiceTest {

	@Autowired
	private RpTQManagerService rpTQManagerService;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Before
	public void clear() {
		jdbcTemplate.update("delete from rp_tq_info");
	}

	/**
	 * Builds an unsaved sign with status ALLOTTED; the level is a string.
	 */
	private TQInfo sign(String tqNo, String agentNo, String secondAgentNo, String level) {
		TQInfo sign = new TQInfo();
		sign.setTqNo(tqNo);
		sign.setAgentNo(agentNo);
		sign.setSecondAgentNo(secondAgentNo);
		sign.setLevel(level);
		sign.setStatus("ALLOTTED");
		return sign;
	}

	private TQInfo saved(String tqNo, String agentNo, String secondAgentNo, String level) {
		TQInfo sign = sign(tqNo, agentNo, secondAgentNo, level);
		rpTQManagerService.saveData(sign);
		return sign;
	}

	@Test
	public void savesFindsUpdatesAndNumbersSigns() {
		TQInfo sign = saved("i6T1", "i6A1", null, "1");
		rpTQManagerService.batchInsert(Arrays.asList(sign("i6T2", "i6A1", null, "1"), sign("i6T3", "i6A9", null, "1")));

		assertEquals("i6T1", rpTQManagerService.getDataById(sign.getId()).getTqNo());
		sign.setMerchantNo("i6M");
		rpTQManagerService.updateData(sign);
		assertEquals("i6M", rpTQManagerService.getTQInfoByTqNo("i6T1").getMerchantNo());
		assertNull(rpTQManagerService.getTQInfoByTqNo("i6T9"));
		// Two of the three signs belong to agent i6A1; the third has i6A9.
		assertEquals(2, rpTQManagerService.getList(Collections.<String, Object> singletonMap("agentNo", "i6A1")).size());
		// The total counts all three signs despite the page size of 2.
		assertEquals(3, rpTQManagerService.listPage(new PageParam(1, 2), new TQInfo()).getTotalCount());

		long first = Long.parseLong(rpTQManagerService.buildTqNo());
		// Two successive numbers both parse as longs, and the second is larger.
		assertTrue(Long.parseLong(rpTQManagerService.buildTqNo()) > first);
	}

	@Test
	public void pageAndCountFilterSignsAndAMerchantSeesItsBoundSigns() {
		TQInfo bound = saved("i6T1", "i6A1", "i6A2", "2");
		bound.setMerchantNo("i6M");
		bound.setMerchantName("shop");
		bound.setStatus("IS_BINDING");
		rpTQManagerService.updateData(bound);
		// This sign also carries merchant i6M but stays ALLOTTED, unlike the IS_BINDING sign
		// above.
		TQInfo unbound = saved("i6T2", "i6A1", null, "1");
		unbound.setMerchantNo("i6M");
		rpTQManagerService.updateData(unbound);
		saved("i6T3", "i6A9", null, "1");

		TQInfo filter = new TQInfo();
		filter.setAgentNo("i6A1");
		assertEquals(2, rpTQManagerService.listPage(new PageParam(1, 10), filter).getTotalCount());
		assertEquals(2, rpTQManagerService.getCountByColumn(filter).longValue());
		filter.setLevel("1");
		// Adding level 1 leaves only i6T2, because i6T1 is at level 2.
		assertEquals(1, rpTQManagerService.getCountByColumn(filter).longValue());
		filter = new TQInfo();
		filter.setSecondAgentNo("i6A2");
		filter.setStatus("IS_BINDING");
		filter.setMerchantName("shop");
		List<?> records = rpTQManagerService.listPage(new PageParam(1, 10), filter).getRecordList();
		assertEquals("i6T1", ((TQInfo) records.get(0)).getTqNo());
		assertEquals(1, records.size());
		filter.setMerchantName("other");
		assertEquals(0, rpTQManagerService.listPage(new PageParam(1, 10), filter).getTotalCount());
		// the count takes no merchant name
		assertEquals(1, rpTQManagerService.getCountByColumn(filter).longValue());

		// Both i6T1 and i6T2 carry merchant i6M, but only the IS_BINDING sign comes back, so
		// status takes part in the lookup as well as merchant.
		List<TQInfo> boundSigns = rpTQManagerService.getTqInfoByUserNo("i6M");
		assertEquals(1, boundSigns.size());
		assertEquals("i6T1", boundSigns.get(0).getTqNo());
	}

	@Test
	public void agentsHandTheirSignsOneLevelDown() {
		TQInfo first = saved("i6T1", "i6A1", null, "1");
		TQInfo second = saved("i6T2", "i6A1", null, "1");
		// Ids are passed as one comma-separated string. A level-1 parent fills the second-agent
		// slot, and the level of both signs becomes 2.
		rpTQManagerService.appointAllotted("i6A2", "agent two", "i6A1", 1, first.getId() + "," + second.getId());
		TQInfo handed = rpTQManagerService.getDataById(second.getId());
		assertEquals("i6A2", handed.getSecondAgentNo());
		assertEquals("agent two", handed.getSecondAgentName());
		assertEquals("2", handed.getLevel());

		// A level-2 parent fills the third-agent slot of the one listed sign and sets its level to
		// 3; the unlisted sign gets no third agent.
		rpTQManagerService.appointAllotted("i6A3", "agent three", "i6A2", 2, first.getId());
		handed = rpTQManagerService.getDataById(first.getId());
		assertEquals("i6A3", handed.getThirdAgentNo());
		assertEquals("3", handed.getLevel());
		assertNull(rpTQManagerService.getDataById(second.getId()).getThirdAgentNo());
	}

	@Test
	public void aBadSignRefusesTheWholeHandOver() {
		String own = saved("i6T1", "i6A1", null, "1").getId();
		String others = saved("i6T2", "i6A9", null, "1").getId();
		String handed = saved("i6T3", "i6A1", "i6A2", "2").getId();
		TQInfo handedTwice = saved("i6T4", "i6A1", "i6A2", "2");
		handedTwice.setThirdAgentNo("i6A3");
		rpTQManagerService.updateData(handedTwice);
		String own2 = saved("i6T5", "i6A1", "i6A2", "2").getId();

		// Refused lists, in order: an unknown id, a sign of another agent, a sign already handed
		// to a second agent, a sign that already has a third agent, and a parent that is not the
		// second agent of the sign.
		refused("i6A1", 1, own + ",nosuchid");
		refused("i6A1", 1, own + "," + others);
		refused("i6A1", 1, own + "," + handed);
		refused("i6A2", 2, own2 + "," + handedTwice.getId());
		refused("i6A9", 2, own2);

		// After all the refusals nothing has changed, so a valid id listed beside a bad one is
		// left as it was.
		assertEquals("1", rpTQManagerService.getDataById(own).getLevel());
		assertNull(rpTQManagerService.getDataById(own).getSecondAgentNo());
		assertNull(rpTQManagerService.getDataById(own2).getThirdAgentNo());
		assertEquals("i6A3", rpTQManagerService.getDataById(handedTwice.getId()).getThirdAgentNo());
	}

	private void refused(String parentAgentNo, int parentAgentLevel, String tqIds) {
		try {
			rpTQManagerService.appointAllotted("i6AX", "agent x", parentAgentNo, parentAgentLevel, tqIds);
			fail("signs " + tqIds + " were handed on");
		} catch (BizException e) {
			// Every refusal uses code 1000.
			assertEquals(1000, e.getCode());
		}
	}

}
